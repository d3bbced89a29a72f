/** Stand-in for the maker's camera-kit library screen (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The library's own filter-camera screen; this app never opens it. It keeps the camera options and
 * a seconds counter while recording.
 */
public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {

    public CameraOptions mCameraOptions;
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask;

    /** Whether a preview size fits the wanted value: its width equals it. */
    public static boolean acceptsSize(int value, Size size) {
        return size.getWidth() == value;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        if (mUpdateRecordTimeTask != null) {
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
        }
    }

    public void stopRecordTime() {
        if (mUpdateRecordTimeTask != null) {
            mHandler.removeCallbacks(mUpdateRecordTimeTask);
        }
    }
}
