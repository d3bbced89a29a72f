/*
 * Plays the video named by the static videoPath and converts it to a container format chosen from
 * five tiles. Each tile tap clears every highlight, marks its own tile and stores a short format
 * string in selFormat. Tapping ivSet turns that string into a VideoFormat and starts the
 * conversion through VideoReverseHelper. Saving needs savePath to have been filled in through the
 * static setter, and then VideoFormatSaveRunnable runs one second after a saving dialog is shown.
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

import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import app.media.CallbackAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;

import stark.common.basic.media.video.VideoFormat;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * An empty default, so initData's isEmpty guard skips player setup when no path was given.
     */
    public static String videoPath = "";
    private Dialog myTipDialog;
    /**
     * Starts as "mp4", so tapping ivSet before picking any tile converts to MP4.
     */
    private String selFormat = "mp4";
    /**
     * Stays empty until setSavePath is called; while it is empty, tapping save only shows the
     * insufficient_space toast.
     */
    private String savePath = "";

    /**
     * Despite its name, this starts a conversion of videoPath to vf, with results going to a
     * CallbackAdapter built with this activity and 27.
     */
    private void setFormat(VideoFormat vf) {
        VideoReverseHelper.instance.convertFormat(videoPath, vf, new CallbackAdapter(this, 27));
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 5));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_saving));
        // Runs VideoFormatSaveRunnable on the UI thread's looper after 1000 ms, while the saving
        // dialog is showing.
        new Handler().postDelayed(new VideoFormatSaveRunnable(this), 1000);
    }

    /**
     * Static accessors let other classes in the package read and fill in the private save path.
     */
    public static String getSavePath(VideoFormatActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(VideoFormatActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    /**
     * Exit-confirmation dialog, built once, 80% of the screen width and centred, with both buttons
     * handled in onClickCallback.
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
        return R.layout.activity_video_format;
    }

    @Override
    public void initData() {
        // With a path present, only playback is set up here; the format tiles and buttons are
        // wired in initView.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 24));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSet.setOnClickListener(this);
        mDataBinding.tvFormatSave.setOnClickListener(this);
        mDataBinding.tvFormatAvi.setOnClickListener(this);
        mDataBinding.tvFormatMp4.setOnClickListener(this);
        mDataBinding.tvFormatMkv.setOnClickListener(this);
        mDataBinding.tvFormat3gp.setOnClickListener(this);
        mDataBinding.tvFormatMov.setOnClickListener(this);
        // onBackPressed shows this dialog, so it has to be built before the first back press.
        tipDialog();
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
        } else if (id == R.id.tvFormatSave) {
            // Saving is blocked until savePath has been filled in; until then only a toast is
            // shown.
            if (TextUtils.isEmpty(savePath)) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.insufficient_space);
            } else {
                saveVideo();
            }
        } else if (id == R.id.ivSet) {
            // The preview is paused first so it is not playing while the conversion runs.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            setFormat(getFormat());
        } else if (id == R.id.tvFormatMp4) {
            // Every tile is cleared before one is highlighted, so only the tile whose string is
            // now in selFormat shows the selected background.
            clearSelection();
            mDataBinding.llFormatMp4.setBackgroundResource(R.drawable.sel_video_format);
            selFormat = "mp4";
        } else if (id == R.id.tvFormatAvi) {
            clearSelection();
            mDataBinding.llFormatAvi.setBackgroundResource(R.drawable.sel_video_format);
            selFormat = "avi";
        } else if (id == R.id.tvFormatMkv) {
            clearSelection();
            mDataBinding.llFormatMkv.setBackgroundResource(R.drawable.sel_video_format);
            selFormat = "mkv";
        } else if (id == R.id.tvFormat3gp) {
            clearSelection();
            mDataBinding.llFormat3gp.setBackgroundResource(R.drawable.sel_video_format);
            selFormat = "3gp";
        } else if (id == R.id.tvFormatMov) {
            clearSelection();
            mDataBinding.llFormatMov.setBackgroundResource(R.drawable.sel_video_format);
            selFormat = "mov";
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
        // Pauses playback and resets the icon when the screen is no longer visible, so the icon
        // matches the player on return.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }

    /**
     * Removes the background from all five tiles; each tile handler calls this before highlighting
     * its own tile.
     */
    private void clearSelection() {
        mDataBinding.llFormatMp4.setBackground(null);
        mDataBinding.llFormatAvi.setBackground(null);
        mDataBinding.llFormatMkv.setBackground(null);
        mDataBinding.llFormat3gp.setBackground(null);
        mDataBinding.llFormatMov.setBackground(null);
    }

    /**
     * Maps selFormat to the enum; for example, "3gp" gives THREE_GP, and any string that matches
     * none of the four checks falls back to MP4.
     */
    private VideoFormat getFormat() {
        VideoFormat format = VideoFormat.MP4;
        if (!selFormat.equals("mp4")) {
            if (selFormat.equals("avi")) {
                format = VideoFormat.AVI;
            } else if (selFormat.equals("mkv")) {
                format = VideoFormat.MKV;
            } else if (selFormat.equals("3gp")) {
                format = VideoFormat.THREE_GP;
            } else if (selFormat.equals("mov")) {
                format = VideoFormat.MOV;
            }
        }
        return format;
    }
}
