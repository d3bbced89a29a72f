/** Stand-in for the maker's photo-movie module (not served): MovieView, the screen a movie preview shows in. */
package com.valtaza.pmu;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * The screen that shows a movie preview and hears how preparing the photos goes.
 */
public interface MovieView {

    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedError();

    void onPreparedPhoto(int prepared, int total);
}
