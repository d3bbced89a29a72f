/** Stand-in for the maker's camera-kit library screen (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.filter;

import androidx.fragment.app.FragmentActivity;

import com.otaliastudios.cameraview.VideoResult;

/**
 * The library's own video preview screen; this app never opens it.
 */
public abstract class VideoPreviewActivity extends FragmentActivity {

    public static VideoResult sVideoResult;
}
