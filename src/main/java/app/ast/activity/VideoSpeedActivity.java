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

import app.media.CallbackAdapter;
import app.seekbar.ModeSeekBarListener;
import app.ui.listeners.MediaCompletionListener;
import helper.VideoReverseHelper;
import listener.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeedBinding;

/**
 * Previews videoPath and writes a copy played at the speed chosen on the seek bar (0.25 to 4
 * times); save copies the result to the public gallery.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Set by the caller before launch; if it is empty, initData leaves the player unset. Every
     * speed change starts from this file.
     */
    public static String videoPath = "";
    /**
     * The last result; stays empty until a speed change succeeds, and save refuses while it is
     * empty.
     */
    private String savePath = "";
    /**
     * Set by the seek bar through ModeSeekBarListener; progress 20 of 100 is 1.0.
     */
    private float curSpeed = 1f;
    private Dialog myTipDialog;

    public static String getSavePath(VideoSpeedActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(VideoSpeedActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    public static float getCurSpeed(VideoSpeedActivity activity) {
        return activity.curSpeed;
    }

    public static void setCurSpeed(VideoSpeedActivity activity, float curSpeed) {
        activity.curSpeed = curSpeed;
    }

    private void changeSpeed() {
        VideoReverseHelper.instance.changeSpeed(videoPath, curSpeed, new CallbackAdapter(this, 28));
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 7));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_saving));
        // The save task runs one second after the saving dialog is shown.
        new Handler().postDelayed(new VideoSpeedSaveRunnable(this), 1000);
    }

    /**
     * The exit confirmation dialog, at 80% of screen width; both buttons go to onClickCallback.
     */
    private void tipDialog() {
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
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 26));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.tvSpeedSave.setOnClickListener(this);
        mDataBinding.sbSpeed.setMax(100);
        mDataBinding.sbSpeed.setProgress(20);
        mDataBinding.speedText.setText(curSpeed + "");
        // Any mode other than 0, 1 and 2 is this screen's.
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new ModeSeekBarListener(this, 3));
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
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.ivSpeed) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            changeSpeed();
        } else if (id == R.id.tvSpeedSave) {
            if (TextUtils.isEmpty(savePath)) {
                ToastUtils.showShort(R.string.save_select_effect_btn_tips);
            } else {
                saveVideo();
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
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }
}
