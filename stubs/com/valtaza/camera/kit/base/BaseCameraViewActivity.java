/** Stand-in for the maker's camera-kit library screen base (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the library's own camera screens (ActivityCameraListener kind 0); this app never
 * opens them, so the camera events do nothing here.
 */
public abstract class BaseCameraViewActivity<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    /** Whether a preview size fits the wanted value: its width equals it. */
    public static boolean matchesSize(int value, Size size) {
        return size.getWidth() == value;
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
