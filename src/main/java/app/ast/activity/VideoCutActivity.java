/*
 * Plays the video named by the static videoPath and shows it on a track view in clip mode. The
 * range picked with the two edge sliders is stored through the ClipVideoListener callbacks.
 * Tapping ivCut sends that range to VideoReverseHelper.cut with a CallbackDispatcher. Saving is
 * allowed only once savePath has been filled in through the static setter, and then VideoCutTask
 * runs one second after a saving dialog is shown.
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

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import listener.ActivityClickListener;
import clip.ClipVideoListener;
import app.listener.CallbackDispatcher;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

import stark.common.basic.utils.MediaUtil;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {

    /**
     * Defaults to an empty string, so the TextUtils.isEmpty guard in initData also covers the case
     * where no path was ever set.
     */
    public static String videoPath = "";
    /**
     * Stays empty until setSavePath is called; while it is empty, tapping save shows the
     * insufficient_space toast instead of saving.
     */
    private String savePath = "";
    /**
     * Duration from MediaUtil.getDuration, passed to the track view for both of its length
     * arguments.
     */
    private long videoLength;
    private Dialog myTipDialog;
    /**
     * Both stay 0 until a clip slider reports a range, and cutVideo reads that pair of zeros as no
     * selection.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    private void cutVideo() {
        // The cut is refused only when both ends are 0. A range from 0 to 5000 still goes ahead,
        // but leaving the sliders untouched shows cut_fail.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.cut_fail);
            return;
        }
        // ivCut is disabled before the request starts, so further taps cannot queue a second cut
        // on the same file.
        mDataBinding.ivCut.setEnabled(false);
        VideoReverseHelper.instance.cut(videoPath, tailorStartTime, tailorEndTime, new CallbackDispatcher(this, 26));
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 3));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_saving));
        // The Handler is created on the UI thread during the click, so VideoCutTask runs there
        // after 1000 ms while the saving dialog is showing.
        new Handler().postDelayed(new VideoCutTask(this), 1000);
    }

    /**
     * Static accessors let other classes in the package read the save path and fill it in after a
     * cut.
     */
    public static String getSavePath(VideoCutActivity activity) {
        return activity.savePath;
    }

    public static void setSavePath(VideoCutActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    /**
     * Built once in initView at 80% of the screen width; both of its buttons are handled in
     * onClickCallback.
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
        return R.layout.activity_video_cut;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        // The clip modes are set before the track is loaded with the duration and path, and the
        // listener is attached last.
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videoLength, videoLength, videoPath);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 22));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.tvCutSave.setOnClickListener(this);

        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back only opens the confirmation dialog; the screen closes only when tv_exit is pressed.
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
        } else if (id == R.id.ivCut) {
            // The preview is paused before the cut starts, and the play icon is updated to match.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            cutVideo();
        } else if (id == R.id.tvCutSave) {
            // An empty savePath blocks saving, so tapping save before any cut has filled it in
            // only shows a toast.
            if (TextUtils.isEmpty(savePath)) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.insufficient_space);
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
        // Playback is paused when the screen is no longer visible, and the icon is reset so it
        // matches on return.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }

    /**
     * Both edge sliders report the selected range as startTime..endTime, so the left and right
     * handlers store the same pair.
     */
    @Override
    public void clipLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    /**
     * The split and crop callbacks are left empty, so only the left and right clip sliders change
     * tailorStartTime and tailorEndTime.
     */
    @Override
    public void splitFirstSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }

    @Override
    public void splitSecondSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }

    @Override
    public void cropFirstLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }

    @Override
    public void cropFirstRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }

    @Override
    public void cropSecondLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }

    @Override
    public void cropSecondRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd) {

    }
}
