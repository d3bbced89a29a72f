/*
 * Saves the rotated video. doBackground copies the file at VideoRotateActivity.videoPath from
 * private to public storage and emits an empty string, then accept closes the progress dialog,
 * shows a success toast and starts HomeActivity. The callback reaches the activity through the
 * runnable that created it.
 */
package app.ast.activity;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoRotateSaveCallback implements RxUtil.Callback {
    public final VideoRotateSaveRunnable rotateTask;

    public VideoRotateSaveCallback(VideoRotateSaveRunnable videoRotateSaveRunnable) {
        this.rotateTask = videoRotateSaveRunnable;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitted value is empty; it only signals that the copy finished.
        String result = (String) obj;
        rotateTask.activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_success_tip);
        rotateTask.activity.startActivity(HomeActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        FileP2pUtil.copyPrivateVideoToPublic(rotateTask.activity.mContext, VideoRotateActivity.videoPath);
        observableEmitter.onNext("");
    }
}
