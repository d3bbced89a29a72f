/*
 * Handles the outcome of a permission request for the picture screen: a grant starts loading the
 * pictures, and a denial hides the picture list.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelPicActivity.loadPicList(activity);
    }

    @Override
    public void onDenied(boolean alwaysDenied) {
        // Only the list is hidden; the hint view keeps the visibility it already had.
        activity.mDataBinding.recycleView.setVisibility(View.GONE);
    }
}
