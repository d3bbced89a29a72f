/*
 * Saves the speed-changed video. doBackground copies the file from VideoSpeedActivity.getSavePath
 * from private to public storage and emits an empty string, after which accept closes the dialog,
 * shows a success toast and starts HomeActivity.
 */
package app.ast.activity;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSpeedSaveCallback implements RxUtil.Callback {
    public final VideoSpeedSaveRunnable speedTask;

    public VideoSpeedSaveCallback(VideoSpeedSaveRunnable videoSpeedSaveRunnable) {
        this.speedTask = videoSpeedSaveRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String result = (String) obj;
        speedTask.activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_success_tip);
        speedTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoSpeedActivity videoSpeedActivity = speedTask.activity;
        // The path comes from the activity instance through the static getSavePath accessor.
        FileP2pUtil.copyPrivateVideoToPublic(videoSpeedActivity.mContext, VideoSpeedActivity.getSavePath(videoSpeedActivity));
        observableEmitter.onNext("");
    }
}
