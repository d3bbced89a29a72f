/** Stand-in for the photo-movie library (not served): GLTextureView, the view the movie preview renders into. */
package com.valtaza.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A plain TextureView; the stand-in renders no GL preview into it.
 */
public class GLTextureView extends TextureView {

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
