/*
 * Receives CameraView callbacks and passes each one to one of three activity types picked by kind.
 * It casts the stored activity to that type, so a kind that does not match the activity's class
 * throws ClassCastException on the first event. Kind 0 forwards every event to a method of the
 * same name, kind 1 reacts only to opening and picture capture, and any other kind drives
 * CameraActivity's widgets directly. Captured pictures and videos reach the preview screens
 * through static fields set just before startActivity, so those fields are state shared across
 * screens.
 */
package com.valtaza.camera.kit.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import app.ast.activity.PicTakeActivity;
import app.ast.activity.PreviewActivity;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Forwards camera events to the owning activity.
 * kind: 0 = BaseCameraViewActivity, 1 = PicTakeActivity, other = CameraActivity
 */
public final class ActivityCameraListener extends CameraListener {

    /**
     * Only 0 and 1 are matched; every other value, negatives included, selects the CameraActivity
     * branches.
     */
    public final int kind;
    public final BaseNoModelActivity activity;

    public ActivityCameraListener(BaseNoModelActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCameraOpened(@NonNull CameraOptions options) {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onCameraOpened(options);
		    return;
		case 1:
		    // Kind 1 only passes the options to PicTakeActivity's static setter; its close, error,
		    // video and recording callbacks below do nothing.
		    PicTakeActivity.setCameraOptions((PicTakeActivity)activity, options);
		    return;
		default:
		    ((CameraActivity)activity).updateOnCameraOpened(options);
		    return;
		}
    }
    
    @Override
    public void onCameraClosed() {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onCameraClosed();
		    return;
		case 1:
		    return;
		default:
		    ((CameraActivity)activity).mCameraOptions = null;
		    return;
		}
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult pictureResult) {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onPictureTaken(pictureResult);
		    return;
		case 1:
		    ((PicTakeActivity)activity).mDataBinding.ivShot.setEnabled(true);
	        // The result is stored in the static field before the start call, so it is already in
	        // place when the preview opens.
	        PreviewActivity.sPicResult = pictureResult;
	        activity.startActivity(PreviewActivity.class);
		    return;
		default:
		    CameraActivity cameraActivity = (CameraActivity) activity;
	        // Remember the watermark position relative to the preview
	        if (cameraActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
	            // Left and top are stored as fractions of the preview container. For example, a
	            // left of 270 px in a 1080 px wide container gives 0.25, so the preview can place
	            // the watermark at any image size.
	            PicPreviewActivity.watermarkLeftRate = cameraActivity.mDataBinding.watermarkView.getLeft() * 1f / cameraActivity.mDataBinding.previewContainer.getWidth();
	            PicPreviewActivity.watermarkTopRate = cameraActivity.mDataBinding.watermarkView.getTop() * 1f / cameraActivity.mDataBinding.previewContainer.getHeight();
	            // If the watermark is hidden, the three static watermark fields keep whatever
	            // values they held before.
	            PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.watermarkView);
	        }
	        PicPreviewActivity.sPicResult = pictureResult;
	        activity.startActivity(PicPreviewActivity.class);
		    return;
		}
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult videoResult) {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onVideoTaken(videoResult);
		    return;
		case 1:
		    return;
		default:
		    // Video results take the same static-field route to VideoPreviewActivity.
		    VideoPreviewActivity.sVideoResult = videoResult;
		    activity.startActivity(VideoPreviewActivity.class);
		    return;
		}
    }

    @Override
    public void onCameraError(@NonNull CameraException exception) {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onCameraError(exception);
		    return;
		case 1:
		    return;
		default:
		    ((CameraActivity)activity).mCameraOptions = null;
		    return;
		}
    }

    @Override
    public void onVideoRecordingStart() {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onVideoRecordingStart();
		    return;
		case 1:
		    return;
		default:
		    CameraActivity cameraActivity = (CameraActivity) activity;
    	    // Recording start and end switch the shutter between two drawables, toggle the
    	    // function row, the side panel and the timer text, and start or stop the timer.
    	    cameraActivity.mDataBinding.shutterLayout.ivShutter.setImageResource(R.drawable.ic_shutter_recording);
    	    // The function row uses INVISIBLE, which keeps its space, while the side panel uses
    	    // GONE; onVideoRecordingEnd restores each one, so any change here must be mirrored
    	    // there.
    	    cameraActivity.mDataBinding.topLayout.functionLayout.setVisibility(View.INVISIBLE);
    	    cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
    	    cameraActivity.mDataBinding.sidePanel.setVisibility(View.GONE);
    	    cameraActivity.startRecordTime();
		    return;
		}
    }

    @Override
    public void onVideoRecordingEnd() {
    	switch (kind) {
		case 0:
		    ((BaseCameraViewActivity)activity).onVideoRecordingEnd();
		    return;
		case 1:
		    return;
		default:
		    CameraActivity cameraActivity = (CameraActivity) activity;
		    cameraActivity.mDataBinding.shutterLayout.ivShutter.setImageResource(R.drawable.ic_shutter_idle);
		    cameraActivity.mDataBinding.topLayout.functionLayout.setVisibility(View.VISIBLE);
		    cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
		    cameraActivity.mDataBinding.sidePanel.setVisibility(View.VISIBLE);
		    cameraActivity.stopRecordTime();
		    return;
		}
    }

}
