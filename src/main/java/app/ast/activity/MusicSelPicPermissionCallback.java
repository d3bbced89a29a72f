/*
 * Reacts to the picture permission request. Granting reloads the picker through
 * MusicSelPicActivity.reloadData. Denial hides the picture list whatever value isAnyDenied has.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 音乐选择图片 - 权限回调对象
 */
public final class MusicSelPicPermissionCallback extends StkPermissionHelper.ACallback {

    public final MusicSelPicActivity activity;

    public MusicSelPicPermissionCallback(MusicSelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isAnyDenied) {
        activity.mDataBinding.rvPictureList.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        MusicSelPicActivity.reloadData(activity);
    }
}
