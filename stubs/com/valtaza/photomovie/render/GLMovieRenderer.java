/** Stand-in for the photo-movie library (not served): GLMovieRenderer, the movie's renderer. */
package com.valtaza.photomovie.render;

import com.valtaza.photomovie.filter.MovieFilter;

/**
 * The movie's renderer. The stand-in draws nothing; it keeps the filter chosen for the movie,
 * which the export applies.
 */
public class GLMovieRenderer {

    private MovieFilter mMovieFilter;

    public void setMovieFilter(MovieFilter filter) {
        mMovieFilter = filter;
    }

    /** The chosen filter, or null for none. */
    public MovieFilter getMovieFilter() {
        return mMovieFilter;
    }
}
