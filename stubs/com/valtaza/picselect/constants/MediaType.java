/** Stand-in for the maker's picture-select library (not served): MediaType, the kinds of media. */
package com.valtaza.picselect.constants;

/**
 * Media kinds of the picker.
 */
public final class MediaType {

    /** Whether an entry is a video or a picture. */
    public enum Type {
        VIDEO,
        IMAGE
    }
}
