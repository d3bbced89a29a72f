/** Stand-in for the maker's photo-movie module (not served): FilterType, the movie's colour filters. */
package com.valtaza.pmu.bean;

/**
 * The colour filters a photo movie can have.
 */
public enum FilterType {
    NONE,
    GRAY,
    SNOW,
    KUWAHARA,
    LUT1,
    LUT2,
    CAMEO,
    LUT3,
    LUT5,
    LUT4
}
