/*
 * Plays the video named by the static videoPath and compresses it to a size the user picks on two
 * seek bars, one for resolution and one for bitrate, each read as a percentage. initData reads the
 * file size, shows it, starts playback and hands a VideoMetadataCallback to RxUtil.create. The
 * width, height and bitrate fields change only through the static setters at the end of the class.
 * A tap on ivCompress scales those fields by the seek bar percentages and passes the result to
 * EpEditor.videoCompress. Saving shows a progress dialog and runs VideoCompressTask one second
 * later.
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

import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import app.media.CallbackAdapter;
import progress.ReverseProgressListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCompressBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Must be set before the activity opens; if it is null or empty, initData returns at once and
     * neither the size labels nor the player are set up.
     */
    public static String videoPath;
    private Dialog myTipDialog;
    /**
     * These start at 0 and change only through setWidth, setHeight and setBitrate, so compressing
     * before they are set passes 0 values to the encoder.
     */
    private int width, height, bitrate;
    /**
     * Length of the source file in bytes, as returned by FileUtils.getLength.
     */
    private long size;
    private String sizeStr;

    /**
     * The output path is derived from the source path by WorkPathUtil, and that same path is
     * handed to the ReverseProgressListener along with the shared helper instance and the callback
     * adapter.
     */
    private void videoCompress(int width, int height, int bitrate) {
        VideoReverseHelper editor = VideoReverseHelper.instance;
        CallbackAdapter callback = new CallbackAdapter(this, 26);
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.videoCompress(videoPath, outPath, width, height, bitrate, new ReverseProgressListener(6, outPath, editor, callback));
    }

    /**
     * seekTo(1) jumps to the first millisecond before start(), and the icon switches to pause
     * because playback begins right away.
     */
    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 2));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    /**
     * Handler() binds to the calling thread's looper, which is the UI thread for a click, so
     * VideoCompressTask runs there after a delay of 1000 ms.
     */
    private void saveVideo() {
        showDialog(getString(R.string.str_saving));
        new Handler().postDelayed(new VideoCompressTask(this), 1000);
    }

    /**
     * Built once in initView. The window is 80% of the screen width, so a 1080 px wide display
     * gives an 864 px dialog, and both of its buttons are routed to onClickCallback.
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
        return R.layout.activity_video_compress;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        size = com.blankj.utilcode.util.FileUtils.getLength(videoPath);
        // Turns the byte count into a readable size with two decimal places.
        sizeStr = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size, 2);
        mDataBinding.tvOldSize.setText(getString(R.string.str_old_size) + sizeStr);
        // tvNewSize starts out showing the same original size text, under the same str_old_size
        // label.
        mDataBinding.tvNewSize.setText(getString(R.string.str_old_size) + sizeStr);
        setPlayer();
        RxUtil.create(new VideoMetadataCallback(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 21));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivCompress.setOnClickListener(this);

        // Sets the first labels from each seek bar's current progress; after that,
        // VideoCompressSeekListener updates them, with 0 for resolution and 1 for bitrate.
        mDataBinding.tvResolution.setText(mDataBinding.sbResolution.getProgress() + getString(R.string.symbol_percent));
        mDataBinding.tvBitrate.setText(mDataBinding.sbBitrate.getProgress() + getString(R.string.symbol_percent));

        mDataBinding.sbResolution.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 0));
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new VideoCompressSeekListener(this, 1));

        // onBackPressed calls show() on this dialog, so it has to exist before the first back
        // press, or that call would fail on a null field.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen by itself; only the dialog's tv_exit button calls finish().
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
        } else if (id == R.id.tvSave) {
            saveVideo();
        } else if (id == R.id.ivCompress) {
            // Playback is paused first so the preview is not running while the encoder works on
            // the same file.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            // Integer math with the two percentages; for example, 1920×1080 at 50% becomes
            // 960×540. The bitrate is widened to long before the multiply, because 30,000,000 ×
            // 100 would exceed the int maximum of 2,147,483,647.
            videoCompress(width * mDataBinding.sbResolution.getProgress() / 100, height * mDataBinding.sbResolution.getProgress() / 100,
                (int) ((long) bitrate * mDataBinding.sbBitrate.getProgress() / 100));
        } else if (id == R.id.tv_cancel) {
            myTipDialog.dismiss();
        } else if (id == R.id.tv_exit) {
            myTipDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onStop() {
        // Once the screen is no longer visible, the video is paused and the icon is reset to play,
        // so it matches the player's state on return.
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }

    /**
     * Static accessors give other classes in the package read and write access to these private
     * fields without a reference to any other state.
     */
    public static int getWidth(VideoCompressActivity activity) {
        return activity.width;
    }

    public static int getHeight(VideoCompressActivity activity) {
        return activity.height;
    }

    public static long getSize(VideoCompressActivity activity) {
        return activity.size;
    }

    public static void setWidth(VideoCompressActivity activity, int width) {
        activity.width = width;
    }

    public static void setHeight(VideoCompressActivity activity, int height) {
        activity.height = height;
    }

    public static void setBitrate(VideoCompressActivity activity, int bitrate) {
        activity.bitrate = bitrate;
    }
}
