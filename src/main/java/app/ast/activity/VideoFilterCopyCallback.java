/*
 * In doBackground, copies the video at VideoFilterActivity.videoPath from the app's private
 * storage to public storage through FileP2pUtil and emits an empty string only to signal
 * completion. accept then dismisses the activity's dialog, shows the save-success toast and starts
 * HomeActivity.
 */
package app.ast.activity;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFilterCopyCallback implements RxUtil.Callback<String> {
    public final VideoFilterCopyTask task;

    public VideoFilterCopyCallback(VideoFilterCopyTask task) {
        this.task = task;
    }

    @Override
    public final void accept(String result) {
        VideoFilterActivity videoFilterActivity = task.activity;
        videoFilterActivity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_success_tip);
        videoFilterActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, VideoFilterActivity.videoPath);
        observableEmitter.onNext("");
    }
}
