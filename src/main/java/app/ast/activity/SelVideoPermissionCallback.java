/*
 * Handles the outcome of a permission request for the video screen: a grant starts loadVideoList,
 * and a denial hides the video list while leaving the hint view as it was.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelVideoActivity.loadVideoList(activity);
    }

    @Override
    public void onDenied(boolean alwaysDenied) {
        activity.mDataBinding.videoRecycleView.setVisibility(View.GONE);
    }
}
