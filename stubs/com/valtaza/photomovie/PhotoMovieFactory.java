/** Stand-in for the photo-movie library (not served): PhotoMovieFactory, the kinds of photo movie. */
package com.valtaza.photomovie;

/**
 * Holds the kinds of photo movie; a kind is the transition between two photos.
 */
public final class PhotoMovieFactory {

    /** The transition between photos. */
    public enum PhotoMovieType {
        /** The next photo zooms in over the last. */
        SCALE_TRANS,
        /** The next photo opens like a window from the middle. */
        WINDOW,
        /** The photos cross-fade. */
        GRADIENT,
        /** The next photo slides in from below. */
        VERTICAL_TRANS,
        /** The next photo slides in from the right. */
        HORIZONTAL_TRANS
    }
}
