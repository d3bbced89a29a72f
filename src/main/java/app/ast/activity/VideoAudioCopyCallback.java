/*
 * Calls FileP2pUtil.copyPrivateAudioToPublic on the activity's save path, then closes the dialog,
 * shows the saved toast and opens HomeActivity. All of this runs inside doBackground, which emits
 * no value, and accept is left empty.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoAudioCopyCallback implements RxUtil.Callback<String> {

    public final VideoAudioCopyTask task;

    public VideoAudioCopyCallback(VideoAudioCopyTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        VideoAudioActivity activity = task.activity;
        FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, VideoAudioActivity.getSavePath(activity));
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.audio_saved));
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public void accept(String path) {
    }
}
