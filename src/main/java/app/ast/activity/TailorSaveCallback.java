/*
 * Finishes a clip save. doBackground copies the file at VideoTailorActivity's save path from
 * private to public storage and emits an empty string. accept closes the dialog, shows a success
 * toast and opens HomeActivity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 剪辑保存 - 复制文件任务的回调对象
 */
public final class TailorSaveCallback implements RxUtil.Callback {

    public final TailorSaveTask task;

    public TailorSaveCallback(TailorSaveTask task) {
        this.task = task;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        VideoTailorActivity activity = task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoTailorActivity.getSavePath(activity));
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
