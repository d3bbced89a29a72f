/*
 * Shows one video in a VideoView and lets the user pick a rotation of 90 or 270 degrees plus an
 * optional horizontal flip, then runs that edit through EpEditor into a new file. The source comes
 * from the static videoPath. The chosen angle and flip live in two fields that the click handler
 * changes and that the rotate action reads. Leaving the screen goes through a confirm dialog, and
 * saving posts a task that runs one second after a progress dialog appears.
 */
package app.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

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
import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import progress.ReverseProgressListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoRotateBinding;

import stark.common.basic.utils.WorkPathUtil;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Static, so it outlives this activity and is shared by every instance. Nothing in this class
     * assigns it, and an empty value leaves the screen with no loaded video.
     */
    public static String videoPath = "";
    private Dialog myTipDialog;

    /**
     * Angle passed to EpVideo.rotation. Only 90, the default, and 270 are ever set, by the left
     * and right buttons.
     */
    private int rotate = 90;
    /**
     * Toggled on each press of the horizontal button and passed along with the angle.
     */
    private boolean flipHorizontal = false;

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 25));
        mDataBinding.ivBeginVideo.setOnClickListener(this);
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.ivStartRotate.setOnClickListener(this);
        mDataBinding.ivHorizontalTurn.setOnClickListener(this);
        mDataBinding.ivLeftTurn.setOnClickListener(this);
        mDataBinding.ivRightTurn.setOnClickListener(this);
        // Builds myTipDialog here, so it exists before onBackPressed or the dialog buttons can use
        // it.
        tipDialog();
    }

    @Override
    public void initData() {
        // With an empty path the player setup is skipped, so the VideoView stays empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();

    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly: the dialog's OK button calls finish, and Cancel only
        // closes the dialog.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivRotateSave) {
            saveVideo();
        } else if (id == R.id.ivTipOk) {
            myTipDialog.dismiss();
            finish();
        } else if (id == R.id.ivTipCancel) {
            myTipDialog.dismiss();
        } else if (id == R.id.ivPlay) {
            //videoStart
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.ivStartRotate) {
            //videoRotate
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            // Uses the last angle and flip chosen. For example, pressing right and then horizontal
            // gives rotateVideo(270, true).
            rotateVideo(rotate, flipHorizontal);
        } else if (id == R.id.ivLeftTurn) {
            rotate = 90;
            mDataBinding.ivLeftSel.setVisibility(View.VISIBLE);
            mDataBinding.ivRightSel.setVisibility(View.GONE);
        } else if (id == R.id.ivRightTurn) {
            rotate = 270;
            mDataBinding.ivLeftSel.setVisibility(View.GONE);
            mDataBinding.ivRightSel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivHorizontalTurn) {
            // Each press inverts the value, and the indicator shows only while the flip is on.
            flipHorizontal = !flipHorizontal;
            mDataBinding.ivHorizontalSel.setVisibility(flipHorizontal ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The icon is reset along with the pause, so it shows play when the screen comes back.
        mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_save_tip));
        // VideoRotateSaveRunnable runs one second later on this thread's looper, while the save
        // dialog is showing.
        new Handler().postDelayed(new VideoRotateSaveRunnable(this), 1000);
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to the 1 ms mark before starting. The icon is set to pause because playback begins
        // right away.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 6));
        mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    /**
     * Always reads the static source path, so a second rotation works on the original file again
     * rather than on the previous output. The output path goes to ReverseProgressListener together
     * with the helper and the dispatcher, and that listener is the one EpEditor reports to.
     */
    private void rotateVideo(int degrees, boolean isHorizontal) {
        // 获取视频处理工具
        VideoReverseHelper videoReverseHelper = VideoReverseHelper.instance;

        // 首先获取视频路径
        String videoPath = VideoRotateActivity.videoPath;

        // 旋转完成后回调到当前页面
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 27);

        // 初始化一个 EpVideo 对象，传入视频路径
        EpVideo epVideo = new EpVideo(videoPath);
        
        // 设置视频旋转角度，isHorizontal 为是否水平翻转
        epVideo.rotation(degrees, isHorizontal);

        // 生成视频文件保存路径
        String videoSavePath = WorkPathUtil.generateVideoFilePath(videoPath);

        // 执行视频编辑操作
        EpEditor.exec(epVideo, new EpEditor.OutputOption(videoSavePath), 
            new ReverseProgressListener(
                6,
                videoSavePath,  // 保存视频文件的路径
                videoReverseHelper,
                callbackDispatcher
            ));
    }


    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_confirm, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide display; the
        // cast truncates to whole pixels.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        TextView ivTipOk = inflate.findViewById(R.id.ivTipOk);
        TextView ivTipCancel = inflate.findViewById(R.id.ivTipCancel);
        // Both buttons route to onClickCallback, which tells them apart by view id.
        ivTipOk.setOnClickListener(this);
        ivTipCancel.setOnClickListener(this);
    }

}
