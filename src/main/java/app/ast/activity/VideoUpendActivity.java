/*
 * Screen that plays a video, lets the user switch reverse mode on or off, reverses the video
 * through EpEditor and saves a file. The video comes from the static videoPath, which initData
 * reads once; when it is empty nothing plays. onClickCallback switches on the view id to handle
 * the play button, the reverse toggle, the start button, the save id and the exit dialog's two
 * buttons. A reverse starts only while isUpend is true. Saving shows a dialog and runs
 * UpendSaveTask one second later.
 */
package app.ast.activity;

import VideoHandle.EpEditor;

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

import app.listener.CallbackDispatcher;
import flc.ast.R;
import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import progress.ReverseProgressListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.utils.WorkPathUtil;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Static, so it outlives any one instance. initData plays it, and UpendSaveCallback copies the
     * file it names when the save runs.
     */
    public static String videoPath = "";

    private Dialog myTipDialog;
    /**
     * Toggled by ivUpend and set by enableUpend; while it is false, tvStartUpend only shows a
     * toast.
     */
    private boolean isUpend = false;

    private void saveVideo() {
        showDialog(getString(R.string.save_ongoing));
        // new Handler() binds to the calling thread's Looper, so the task runs on this thread 1000
        // ms later, after the dialog has been shown.
        new Handler().postDelayed(new UpendSaveTask(this), 1000);
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 10));
        // The pause icon is set because start() follows at once; ivPlay's branch below keeps the
        // icon matched to the playing state.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.dialog_tip);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_upend_exit, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of the screen width, so a 1080 px wide display gives 864 px.
        params.width = (int) ((dm.widthPixels) * 0.8);
        window.setAttributes(params);
        // The tvCancel and tvExit ids are the same values onClickCallback switches on.
        TextView tvCancel = inflate.findViewById(R.id.tv_1);
        TextView tvExit = inflate.findViewById(R.id.tv_2);
        tvCancel.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    private void upendVideo() {
        VideoReverseHelper helper = VideoReverseHelper.instance;
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 29);
        // The same output path goes to both EpEditor.reverse and ReverseProgressListener, so the
        // listener receives the path of the file the reverse writes.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.reverse(videoPath, outPath, true, true, new ReverseProgressListener(6, outPath, helper, dispatcher));
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty is true for both null and "", so either value skips setPlayer and
        // leaves the video view idle.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        } else {
            setPlayer();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 29));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvStartUpend.setOnClickListener(this);
        mDataBinding.ivUpend.setOnClickListener(this);
        // Built here so that myTipDialog exists before onBackPressed can call show on it.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; tvExit in the dialog is the only way out.
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivUpend:
                // Each tap flips the flag and its look: the selected background when on, and
                // resource 0 to clear the background when off.
                if (isUpend) {
                    isUpend = false;
                    mDataBinding.ivUpend.setBackgroundResource(0);
                } else {
                    isUpend = true;
                    mDataBinding.ivUpend.setBackgroundResource(R.drawable.bg_item_selected);
                }
                break;
            // tvCancel closes the dialog and keeps the screen open.
            case R.id.tv_1:
                myTipDialog.dismiss();
                break;
            // tvExit closes the dialog and leaves the screen.
            case R.id.tv_2:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.tvSaveVideoUpend:
                saveVideo();
                break;
            case R.id.tvStartUpend:
                // Playback is paused before the mode check, so this tap stops the preview even
                // when reverse mode is off.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                }
                if (isUpend) {
                    upendVideo();
                } else {
                    ToastUtils.showShort(R.string.reverse_mode_first);
                }
                break;
            case R.id.ivPlay:
                // The icon shows what the next tap will do: play while paused, pause while
                // playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                    mDataBinding.videoView.start();
                }
                break;
        }
    }

    /**
     * Sets only the flag and leaves ivUpend's background as it was.
     */
    public static void enableUpend(VideoUpendActivity videoUpendActivity) {
        videoUpendActivity.isUpend = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and resets the icon to play, so the icon matches the
        // paused view on return.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }
}
