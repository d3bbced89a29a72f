/*
 * Handles the movie export events for MusicAlbumActivity. Each progress report rewrites the
 * activity's dialog text. When the export finishes, the dialog is closed. On success the output is
 * copied to public storage, a success toast is shown and HomeActivity is opened; on failure only a
 * failure toast is shown.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.pmu.MovieSaveListener;

import flc.ast.HomeActivity;

import flc.ast.R;
import stark.common.basic.utils.FileP2pUtil;

/**
 * 音乐相册导出回调
 */
public final class MusicAlbumExportListener implements MovieSaveListener {

    public final MusicAlbumActivity activity;

    public MusicAlbumExportListener(MusicAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(String outputPath, boolean success) {
        activity.dismissDialog();
        if (success) {
            // The copy runs before the toast and the screen switch, so the saved file is in public
            // storage by the time the user is told it was saved.
            FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, outputPath);
            ToastUtils.showShort(activity.getString(R.string.save_success_tip));
            activity.startActivity(HomeActivity.class);
        } else {
            ToastUtils.showShort(activity.getString(R.string.export_failed));
        }
    }

    @Override
    public final void onProgress(int percent) {
        // Joins save_ongoing, the raw percent and symbol_percent, so a percent of 42 shows the
        // prefix, then 42, then the percent sign.
        activity.showDialog(activity.getString(R.string.save_ongoing) + percent + activity.getString(R.string.symbol_percent));
    }

    @Override
    public final void onStart() {
    }
}
