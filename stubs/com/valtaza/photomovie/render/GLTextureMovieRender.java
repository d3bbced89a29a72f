/** Stand-in for the photo-movie library (not served): GLTextureMovieRender, the renderer bound to a GLTextureView. */
package com.valtaza.photomovie.render;

/**
 * The renderer bound to a {@link GLTextureView}; the stand-in draws nothing into it.
 */
public class GLTextureMovieRender extends GLMovieRenderer {

    public GLTextureMovieRender(GLTextureView textureView) {
    }

    /** Ends the renderer; it is not used again (the stand-in holds nothing). */
    public void release() {
    }
}
