/*
 * In doBackground, copies the file at the save path, read through VideoFormatActivity's static
 * getSavePath accessor for the runnable's activity, from private to public storage and emits an
 * empty string as a completion signal. accept then dismisses the dialog, shows the save-success
 * toast and starts HomeActivity.
 */
package app.ast.activity;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFormatCopyCallback implements RxUtil.Callback<String> {
    public final VideoFormatSaveRunnable runnable;

    public VideoFormatCopyCallback(VideoFormatSaveRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void accept(String result) {
        VideoFormatActivity activity = runnable.activity;
        activity.dismissDialog();
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.save_success_tip);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFormatActivity activity = runnable.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoFormatActivity.getSavePath(activity));
        observableEmitter.onNext("");
    }
}
