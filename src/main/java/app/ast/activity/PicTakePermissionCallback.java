/*
 * Permission callback for PicTakeActivity. On grant it initialises the camera and then refreshes
 * its parameters, in that order. alwaysDenied is not consulted, so every denial shows the same
 * toast.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Handles the camera permission result. A denial passes only the rationale string to ToastUtils.showShort.
 */
public final class PicTakePermissionCallback extends StkPermissionHelper.ACallback {

    public final PicTakeActivity activity;

    public PicTakePermissionCallback(PicTakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean alwaysDenied) {
        ToastUtils.showShort(R.string.permission_camera_rationale);
    }

    @Override
    public final void onGranted() {
        PicTakeActivity.initCamera(activity);
        PicTakeActivity.refreshCameraPar(activity);
    }
}
