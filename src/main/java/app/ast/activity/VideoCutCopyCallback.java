/*
 * Saves the cut video and then leaves the screen. doBackground copies the file at the activity's
 * save path, and accept closes the dialog, shows the success toast and opens HomeActivity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoCutCopyCallback implements RxUtil.Callback<String> {

    public final VideoCutTask task;

    public VideoCutCopyCallback(VideoCutTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        VideoCutActivity activity = task.activity;
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoCutActivity.getSavePath(activity));
        // The empty string only triggers accept; accept ignores it.
        emitter.onNext("");
    }

    @Override
    public void accept(String path) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        task.activity.startActivity(HomeActivity.class);
    }
}
