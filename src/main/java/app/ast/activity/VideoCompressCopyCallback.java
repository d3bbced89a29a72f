/*
 * Saves the compressed video and then leaves the screen. doBackground copies the file named by the
 * static VideoCompressActivity.videoPath, and accept closes the dialog, shows the success toast
 * and opens HomeActivity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoCompressCopyCallback implements RxUtil.Callback<String> {

    public final VideoCompressTask task;

    public VideoCompressCopyCallback(VideoCompressTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        VideoCompressActivity activity = task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoCompressActivity.videoPath);
        // The empty string only signals that the copy finished, so that accept runs; its value is
        // not read.
        emitter.onNext("");
    }

    @Override
    public void accept(String path) {
        VideoCompressActivity activity = task.activity;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        activity.startActivity(HomeActivity.class);
    }
}
