package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Handles the camera permission result. A denial passes only the rationale string to ToastUtils.showShort.
 */
public final class PicTakePermissionCallback extends StkPermissionHelper.ACallback {

    public final PicTakeActivity activity;

    public PicTakePermissionCallback(PicTakeActivity picTakeActivity) {
        this.activity = picTakeActivity;
    }

    @Override
    public final void onDenied(boolean z) {
        ToastUtils.showShort(R.string.permission_camera_rationale);
    }

    @Override
    public final void onGranted() {
        PicTakeActivity picTakeActivity = this.activity;
        // The camera view is initialised before its parameters are set, and both steps run only
        // after permission is granted.
        PicTakeActivity.initCamera(picTakeActivity);
        PicTakeActivity.refreshCameraPar(picTakeActivity);
    }
}
