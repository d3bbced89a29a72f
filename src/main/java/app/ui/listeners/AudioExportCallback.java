/*
 * Finishes an audio export: doBackground builds the target file name and emits the result of
 * copying the private audio file to public storage, and accept reacts to that Uri. It reads and
 * writes the activity's mNewName and mAudioPath fields, so the activity must have set mAudioPath
 * before the callback runs.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioExportCallback implements RxUtil.Callback<Uri> {

    public final AudioPlayerActivity activity;

    public AudioExportCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void accept(Uri uri) {
        // The dialog is dismissed first so it closes on both the success and the failure path.
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.audio_export_success);
            Intent data = new Intent();
            // The caller reads the exported Uri from the "ret_uri" extra; the result is set only
            // when a Uri came back.
            data.putExtra("ret_uri", uri);
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            ToastUtils.showShort(R.string.audio_export_failed);
        }
        // The activity finishes in both cases, so a failed export still closes the screen after
        // its toast.
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> emitter) {
        // With no name typed, the source name is reused; for example, mAudioPath "/a/rec.m4a"
        // gives "rec", and the next line makes it "rec.m4a".
        if (TextUtils.isEmpty(activity.mNewName)) {
            activity.mNewName = FileUtils.getFileNameNoExtension(activity.mAudioPath);
        }
        activity.mNewName += "." + FileUtils.getFileExtension(activity.mAudioPath);
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(activity, activity.mAudioPath, activity.mNewName));
    }
}
