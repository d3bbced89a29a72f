/*
 * Finishes a reversed-video save. doBackground copies the file named by the static
 * VideoUpendActivity.videoPath, read when the step runs, from private to public storage and emits
 * an empty string. accept closes the dialog, shows a success toast and opens HomeActivity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 视频倒放保存 - 复制文件任务的回调对象
 */
public final class UpendSaveCallback implements RxUtil.Callback {

    public final UpendSaveTask task;

    public UpendSaveCallback(UpendSaveTask task) {
        this.task = task;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileP2pUtil.copyPrivateVideoToPublic(task.activity.mContext, VideoUpendActivity.videoPath);
        emitter.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        task.activity.startActivity(HomeActivity.class);
    }
}
