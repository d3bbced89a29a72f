/*
 * Finishes a video splice save. doBackground copies the file at VideoSpliceActivity's save path
 * from private to public storage and emits an empty string. accept then closes the dialog, shows a
 * success toast and opens HomeActivity. The field named activity holds the SpliceSaveTask, so the
 * screen is reached as activity.activity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 拼接保存 - 复制文件任务的回调对象
 */
public final class SpliceSaveCallback implements RxUtil.Callback {

    public final SpliceSaveTask activity;

    public SpliceSaveCallback(SpliceSaveTask task) {
        this.activity = task;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        VideoSpliceActivity activity = this.activity.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoSpliceActivity.getSavePath(activity));
        emitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        this.activity.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        this.activity.activity.startActivity(HomeActivity.class);
    }
}
