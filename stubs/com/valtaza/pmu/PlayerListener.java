/** Stand-in for the maker's photo-movie module (not served): PlayerListener, told how the preview player prepares. */
package com.valtaza.pmu;

/**
 * Told when the preview player could not prepare the photos.
 */
public interface PlayerListener {

    void onPreparedError();
}
