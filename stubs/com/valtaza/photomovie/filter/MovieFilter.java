/** Stand-in for the photo-movie library (not served): MovieFilter, a colour filter of the movie. */
package com.valtaza.photomovie.filter;

/**
 * A colour filter of a photo movie, kept as the ffmpeg video filter that the export applies
 * (for example "hue=s=0" for black and white).
 */
public class MovieFilter {

    private final String mFfmpegFilter;

    /** @param ffmpegFilter an ffmpeg filter chain, or null for none */
    public MovieFilter(String ffmpegFilter) {
        mFfmpegFilter = ffmpegFilter;
    }

    /** The ffmpeg filter chain, or null when the filter leaves the photos as they are. */
    public String getFfmpegFilter() {
        return mFfmpegFilter;
    }
}
