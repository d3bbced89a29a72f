/** Stand-in for the maker's camera-kit library screen (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.otaliastudios.cameraview.PictureResult;

/**
 * The library's own picture preview screen; this app never opens it. The camera screen hands it
 * the picture and the watermark through these statics.
 */
public abstract class PicPreviewActivity extends FragmentActivity {

    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static Bitmap watermarkBitmap;
    public static PictureResult sPicResult;
}
