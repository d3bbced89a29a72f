/** Stand-in for the bottom-track-view library (not served): TrackModel, the modes of the clip track view. */
package com.banshengyanyu.bottomtrackviewlib;

/**
 * Modes of {@link com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView}.
 */
public final class TrackModel {

    /** How the track is operated; OPERATION lets the user drag its sliders. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What the sliders pick; CLIP keeps the range between the two sliders. */
    public enum ClipMode {
        CLIP
    }
}
