package app.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listener.CallbackDispatcher;
import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import progress.ReverseProgressListener;

import com.blankj.utilcode.util.S_2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoUpendBinding;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath. Reversing starts only after reverse mode is switched on. Pressing
 * back asks before leaving.
 */
public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Set before this screen opens. If it is empty, initData sets up no player. The save step
     * copies whatever path this holds when the copy runs.
     */
    public static String videoPath = "";

    private Dialog myTipDialog;
    /**
     * Toggled by the reverse button. The start button reverses only while this is true.
     */
    private boolean isUpend = false;

    /**
     * The dialog appears first, and the copy job starts 1000 ms later on this thread's Handler.
     */
    private void saveVideo() {
        showDialog(getString(2131821236));
        new Handler().postDelayed(new UpendSaveTask(this), 1000);
    }

    /**
     * Loads videoPath, seeks to 1 ms, sets the play icon to its playing state and starts playback.
     */
    private void setPlayer() {
        ((ActivityVideoUpendBinding) mDataBinding).videoView.setVideoPath(videoPath);
        ((ActivityVideoUpendBinding) mDataBinding).videoView.seekTo(1);
        ((ActivityVideoUpendBinding) mDataBinding).videoView.setOnCompletionListener(new MediaCompletionListener(this, 10));
        ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setImageResource(2131231983);
        ((ActivityVideoUpendBinding) mDataBinding).videoView.start();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, 2131886327);
        View inflate = LayoutInflater.from(mContext).inflate(2131558536, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of screen width; for example, 1080 px gives 864 px.
        params.width = (int) ((dm.widthPixels) * 0.8);
        window.setAttributes(params);
        // The tv_sure and tv_get ids are the same values onClickCallback switches on.
        TextView tv_sure = (TextView) inflate.findViewById(2131362830);
        TextView tv_get = (TextView) inflate.findViewById(2131362831);
        tv_sure.setOnClickListener(this);
        tv_get.setOnClickListener(this);
    }

    private void upendVideo() {
        VideoReverseHelper holder = VideoReverseHelper.instance;
        String str = videoPath;
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 29);
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(str);
        EpEditor.reverse(str, generateVideoFilePath, true, true, new ReverseProgressListener(6, generateVideoFilePath, holder, dispatcher));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        } else {
            setPlayer();
        }
    }

    @Override
    public void initView() {
        ((ActivityVideoUpendBinding) mDataBinding).ivBack.setOnClickListener(new ActivityClickListener(this, 29));
        ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setOnClickListener(this);
        ((ActivityVideoUpendBinding) mDataBinding).tvSave.setOnClickListener(this);
        ((ActivityVideoUpendBinding) mDataBinding).tvStartUpend.setOnClickListener(this);
        ((ActivityVideoUpendBinding) mDataBinding).ivUpend.setOnClickListener(this);
        // This must run here, because onBackPressed shows myTipDialog without a null check.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; tv_get in the dialog is the only way out.
        myTipDialog.show();
    }

    @Override
    public int onCreate() {
        return 2131558495;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131362394:
                if (isUpend) {
                    isUpend = false;
                    ((ActivityVideoUpendBinding) mDataBinding).ivUpend.setBackgroundResource(0);
                } else {
                    isUpend = true;
                    ((ActivityVideoUpendBinding) mDataBinding).ivUpend.setBackgroundResource(2131231724);
                }
                break;
            // tv_sure closes the dialog and keeps the screen open.
            case 2131362830:
                myTipDialog.dismiss();
                break;
            // tv_get closes the dialog and leaves the screen.
            case 2131362831:
                myTipDialog.dismiss();
                finish();
                break;
            case 2131362933:
                saveVideo();
                break;
            case 2131362395:
                // Playback is paused before either branch, so it stops even when reverse mode is
                // off.
                if (((ActivityVideoUpendBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setImageResource(2131231046);
                    ((ActivityVideoUpendBinding) mDataBinding).videoView.pause();
                }
                if (isUpend) {
                    upendVideo();
                } else {
                    S_2.a(2131821100);
                }
                break;
            case 2131362278:
                if (((ActivityVideoUpendBinding) mDataBinding).videoView.isPlaying()) {
                    ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setImageResource(2131231046);
                    ((ActivityVideoUpendBinding) mDataBinding).videoView.pause();
                } else {
                    ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setImageResource(2131231983);
                    ((ActivityVideoUpendBinding) mDataBinding).videoView.start();
                }
                break;
        }
    }

    /**
     * Turns reverse mode on from outside this class. The button background is left unchanged.
     */
    public static void enableUpend(VideoUpendActivity videoUpendActivity) {
        videoUpendActivity.isUpend = true;
    }

    @Override
    public void onStop() {
        // Pausing here keeps the play icon in step with the paused player when the screen comes
        // back.
        super.onStop();
        ((ActivityVideoUpendBinding) mDataBinding).ivPlay.setImageResource(2131231046);
        ((ActivityVideoUpendBinding) mDataBinding).videoView.pause();
    }
}
