/*
 * Plays one video and overlays a crop frame whose margins come from a chosen aspect preset, then
 * crops the video to that frame with EpEditor. onPrepared records the video's pixel size, and
 * getCropValueInfo scales the frame's on-screen edges by that size, so a crop maps correctly only
 * after the player has prepared. Each crop writes a new file, and its path comes back through
 * setSavePath. Saving is refused until that path is set, and back goes through a confirm dialog.
 */
package app.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.app.Dialog;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;
import app.media.CallbackAdapter;
import progress.ReverseProgressListener;
import reverse.VideoLayoutChangeListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityVideoTailorBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.WorkPathUtil;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements MediaPlayer.OnPreparedListener {

    /**
     * Static source path. An empty value makes initData skip both the player setup and the preset
     * list.
     */
    public static String videoPath = "";
    private CutAdapter cutAdapter;
    /**
     * Index of the selected preset. It starts at 0 to match the free item, which initData creates
     * already selected.
     */
    private int oldPosition = 0;
    private String savePath = "";
    private Dialog myTipDialog;

    /**
     * Video size in pixels from onPrepared; it stays -1 until the first prepare.
     */
    protected int mVideoOriWidth = -1;
    protected int mVideoOriHeight = -1;

    // 供回调类访问私有成员的静态方法
    public static String getSavePath(VideoTailorActivity activity) {
        return activity.savePath;
    }

    /**
     * Only stores the path; the preview is not reloaded here.
     */
    public static void setSavePath(VideoTailorActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        //statEvent
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 28));
        mDataBinding.videoView.setOnPreparedListener(this);
        mDataBinding.ivBeginVideo.setOnClickListener(this);
        mDataBinding.ivTailorSave.setOnClickListener(this);
        mDataBinding.ivCrop.setOnClickListener(this);
        mDataBinding.rvCut.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCut.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        mDataBinding.videoView.addOnLayoutChangeListener(new VideoLayoutChangeListener(this, 1));

        List<MyCutBean> list = new ArrayList<>();
        // setView's switch keys on this order: index 1 is 1:1, 2 is 1:2, 3 is 1:3, 4 is 2:3 and 5
        // is 3:4. Reordering these entries changes which margins each preset gets.
        list.add(new MyCutBean(getString(R.string.str_free), R.drawable.ic_clip_free, -1, true));
        list.add(new MyCutBean("1:1", R.drawable.ic_clip_11, 1F, false));
        list.add(new MyCutBean("1:2", R.drawable.ic_clip_12, 0.5F, false));
        list.add(new MyCutBean("1:3", R.drawable.ic_clip_13, 0.33333334F, false));
        list.add(new MyCutBean("2:3", R.drawable.ic_clip_23, 0.6666667F, false));
        list.add(new MyCutBean("3:4", R.drawable.ic_clip_34, 0.75F, false));
        cutAdapter.setList(list);
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Clears the old selection before marking the new one and redraws only those two rows.
        // Tapping the already selected item leaves it selected.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(oldPosition).setSelect(true);
        cutAdapter.notifyItemChanged(oldPosition);
        setView(position);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivTailorSave) {
            // savePath is set only through setSavePath, so saving needs a finished crop.
            if (TextUtils.isEmpty(savePath)) {
                ToastUtils.showShort(R.string.save_select_effect_btn_tips);
                return;
            }
            saveVideo();
        } else if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
            }
        } else if (id == R.id.ivCrop) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            cutVideo();
        } else if (id == R.id.ivTipOk) {
            myTipDialog.dismiss();
            finish();
        } else if (id == R.id.ivTipCancel) {
            myTipDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }

    private void cutVideo() {
        // 获取裁剪值信息
        Rect rect = getCropValueInfo();

        // 获取视频处理工具
        VideoReverseHelper videoReverseHelper = VideoReverseHelper.instance;

        // The file on screen, whose size onPrepared measured: the last crop once there is one.
        String videoPath = TextUtils.isEmpty(savePath) ? VideoTailorActivity.videoPath : savePath;

        // 裁剪区域：right 为宽，bottom 为高，left、top 为起点
        float cropWidth = (float) rect.right;
        float cropHeight = (float) rect.bottom;
        float cropX = (float) rect.left;
        float cropY = (float) rect.top;

        // 裁剪完成后回调到当前页面
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 29);

        // 设置裁剪区域并执行视频编辑
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.crop(cropWidth, cropHeight, cropX, cropY);
        String videoSavePath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(videoSavePath),
                new ReverseProgressListener(6, videoSavePath, videoReverseHelper, callbackAdapter));
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_save_tip));
        // TailorSaveTask runs one second later on this thread's looper while the save dialog
        // shows.
        new Handler().postDelayed(new TailorSaveTask(this), 1000);
    }

    private void setPlayer() {
        // Always loads the static source, never savePath.
        mDataBinding.videoView.setVideoPath(videoPath);
        // Moves to the 1 ms mark, then starts with the icon already showing pause.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 9));
        mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    /**
     * Sets the cutView margins for the preset at position. For the free preset, right works out to
     * getLeft() and bottom to getTop(), because getRight() - getWidth() equals getLeft(). A view
     * at left 0, top 120 therefore gives margins 0, 120, 0, 120. Presets 1 to 5 use fixed pixel
     * margins whatever the view's position, and the bean's ratio value is not read here.
     */
    private void setView(int position) {
        int left = mDataBinding.videoView.getLeft();
        int right = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int top = mDataBinding.videoView.getTop();
        int bottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        switch (position) {
            case 1:
                left = right = bottom = top = 100;
                break;
            case 2:
                left = right = 200;
                top = bottom = 100;
                break;
            case 3:
                left = right = 300;
                top = bottom = 100;
                break;
            case 4:
                left = right = 150;
                top = bottom = 100;
                break;
            case 5:
                left = right = 120;
                top = bottom = 100;
                break;
            // Position 0, and any index past 5, keeps the margins taken from the view.
            default:
                break;
        }
        mDataBinding.cutView.setMargin(left, top, right, bottom);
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
        // 80% of the screen width, truncated to whole pixels.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        TextView ivTipOk = inflate.findViewById(R.id.ivTipOk);
        TextView ivTipCancel = inflate.findViewById(R.id.ivTipCancel);
        ivTipOk.setOnClickListener(this);
        ivTipCancel.setOnClickListener(this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Overwritten on every prepare, so it describes whichever file was loaded last.
        mVideoOriWidth = mp.getVideoWidth();
        Log.e("TAG", "onPrepared: " + mVideoOriWidth);
        mVideoOriHeight = mp.getVideoHeight();
    }

    /**
     * Converts the crop frame from cutView pixels to video pixels. Each edge becomes a fraction of
     * the frame size and is then scaled, with left and top as the start and right and bottom
     * carrying width and height. For example, cutArr [100, 100, 300, 300] in a 400 x 400 frame on
     * a 1920 x 1080 video gives fractions 0.25 and 0.75, hence x 480, y 270, width 960, height
     * 540.
     */
    private Rect getCropValueInfo() {
        float[] cutArr = mDataBinding.cutView.getCutArr();
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        int rectWidth = mDataBinding.cutView.getRectWidth();
        int rectHeight = mDataBinding.cutView.getRectHeight();
        // A zero rectWidth or rectHeight yields Infinity or NaN, which the int casts below turn
        // into Integer.MAX_VALUE or 0.
        float percentLeft = left / (float) rectWidth;
        float percentTop = top / (float) rectHeight;
        float percentRight = right / (float) rectWidth;
        float percentBottom = bottom / (float) rectHeight;
        return new Rect(
                (int) (percentLeft * mVideoOriWidth),
                (int) (percentTop * mVideoOriHeight),
                (int) ((percentRight - percentLeft) * mVideoOriWidth),
                (int) ((percentBottom - percentTop) * mVideoOriHeight)
        );
    }

}
