/** Stand-in for the photo-movie library (not served): GLTextureMovieRender, the renderer bound to a GLTextureView. */
package com.valtaza.photomovie.render;

/**
 * The renderer bound to a {@link GLTextureView}; the stand-in draws nothing into it.
 */
public class GLTextureMovieRender extends GLMovieRenderer {

    private GLTextureView mTextureView;

    public GLTextureMovieRender(GLTextureView textureView) {
        mTextureView = textureView;
    }

    /** Lets go of the view; the renderer is not used again. */
    public void release() {
        mTextureView = null;
    }
}
