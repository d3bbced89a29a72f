/*
 * Plays videoPath in a video view with a play/pause toggle. The extract button pauses playback and
 * asks VideoReverseHelper to pull out the sound, reporting to a CallbackDispatcher in mode 25. In
 * this class savePath changes only through setSavePath. Save needs it non-empty and runs
 * VideoAudioCopyTask one second after showing a saving dialog. Back never leaves directly; it
 * shows a confirmation dialog built in initView, and only that dialog's exit button finishes the
 * screen.
 */
package app.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import app.listener.CallbackDispatcher;
import app.ui.listeners.MediaCompletionListener;
import helper.VideoReverseHelper;
import listener.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoAudioBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * Previews videoPath and extracts its sound to an MP3 file, which save copies to the public
 * music folder.
 */
public class VideoAudioActivity extends BaseAc<ActivityVideoAudioBinding> {

    /**
     * Set by the caller before launch; if it is empty, initData leaves the player unset.
     */
    public static String videoPath = "";
    /**
     * The extracted sound file; stays empty until an extraction succeeds, and save refuses while
     * it is empty.
     */
    private String savePath = "";
    private Dialog myTipDialog;

    /**
     * Apart from its empty start value, savePath changes only through these static accessors.
     */
    public static String getSavePath(VideoAudioActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(VideoAudioActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    private void extractAudio() {
        VideoReverseHelper.instance.extractAudio(videoPath, new CallbackDispatcher(this, 25));
    }

    /**
     * Seeking to 1 ms before starting puts a frame on screen. The icon shows pause because
     * playback starts at once, and completion is handled by MediaCompletionListener in mode 1.
     */
    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 1));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void saveAudio() {
        showDialog(getString(R.string.str_saving));
        // The save task runs one second after the saving dialog is shown.
        new Handler().postDelayed(new VideoAudioCopyTask(this), 1000);
    }

    /**
     * The exit confirmation dialog, at 80% of screen width; both buttons go to onClickCallback.
     */
    private void tipDialog() {
        // Built once and reused on every back press. setCancelable lets the back key close it
        // without either button. On a screen 1080 px wide, the dialog is 864 px wide.
        myTipDialog = new Dialog(mContext, R.style.CustomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_my_tip_dialog, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvExit = inflate.findViewById(R.id.tv_exit);
        tvCancel.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_audio;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 20));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivExtract.setOnClickListener(this);
        mDataBinding.tvAudioSave.setOnClickListener(this);
        // onBackPressed shows myTipDialog directly, so it is built during view setup.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so back only shows the dialog; the screen finishes only on
        // tv_exit.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The icon shows the action the next tap will take: play while paused, pause while
        // playing.
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.ivExtract) {
            // Playback is paused and the icon set to match before extraction. Extraction then runs
            // whether or not the video was playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            extractAudio();
        } else if (id == R.id.tvAudioSave) {
            // Empty means setSavePath has not supplied a path yet, so a toast is shown and nothing
            // is saved.
            if (TextUtils.isEmpty(savePath)) {
                ToastUtils.showShort(R.string.save_select_effect_btn_tips);
            } else {
                saveAudio();
            }
        } else if (id == R.id.tv_cancel) {
            myTipDialog.dismiss();
        } else if (id == R.id.tv_exit) {
            myTipDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onStop() {
        // Reset here so that coming back to the screen shows the play icon over a paused video.
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }
}
