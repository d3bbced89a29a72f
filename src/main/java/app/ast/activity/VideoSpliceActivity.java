/*
 * Collects a list of video paths, previews them in order in one VideoView, and hands the whole
 * list to VideoReverseHelper to be joined. Clips can be replaced or appended through
 * SelVideoActivity (request codes 1001 and 1002), moved one place right, or removed. Every change
 * refreshes the adapter and restarts the preview from the first clip. Code outside the class reads
 * and updates playNum, savePath and videoLength through the static accessors. Saving is refused
 * until setSavePath has stored a result.
 */
package app.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listener.CallbackDispatcher;
import listener.ActivityClickListener;
import helper.VideoReverseHelper;
import app.ui.listeners.MediaCompletionListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpliceAdapter;
import flc.ast.databinding.ActivityVideoSpliceBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoSpliceActivity extends BaseAc<ActivityVideoSpliceBinding> {

    /**
     * Static and shared across instances. It feeds the adapter and is the input to the join, so
     * its order is the clip order.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Duration of the first clip as reported by MediaUtil.getDuration. It is refreshed by
     * setPlayer or by setVideoLength.
     */
    private long videoLength;
    /**
     * Starts at 0 for the first clip and is reset to 0 by each setPlayer call.
     */
    private int playNum = 0;
    private SpliceAdapter splitAdapter;
    /**
     * Empty until setSavePath stores a result; while it is empty, the save button only shows a
     * toast.
     */
    private String savePath = "";
    /**
     * Index of the clip being replaced. It is recorded before SelVideoActivity opens and read when
     * request 1001 returns.
     */
    private int selPosition = 0;
    private Dialog myTipDialog;

    // 供回调类访问私有成员的静态方法
    public static int getPlayNum(VideoSpliceActivity activity) {
        return activity.playNum;
    }

    public static String getSavePath(VideoSpliceActivity activity) {
        return activity.savePath;
    }

    public static SpliceAdapter getSplitAdapter(VideoSpliceActivity activity) {
        return activity.splitAdapter;
    }

    public static void setPlayNum(VideoSpliceActivity activity, int playNum) {
        activity.playNum = playNum;
    }

    /**
     * Called with the join result, which is previewed next: its end rewinds it instead of stepping
     * on to a source clip (setPlayer puts the clip-stepping listener back).
     */
    public static void setSavePath(VideoSpliceActivity activity, String savePath) {
        activity.savePath = savePath;
        activity.mDataBinding.videoView.setOnCompletionListener(mp -> {
            activity.mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
            mp.seekTo(1);
        });
    }

    public static void setVideoLength(VideoSpliceActivity activity, long videoLength) {
        activity.videoLength = videoLength;
    }

    /**
     * Restarts the preview from the first clip, which also resets playNum and the completion
     * listener.
     */
    public static void startPlayer(VideoSpliceActivity activity) {
        activity.setPlayer();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_splice;
    }

    @Override
    public void initView() {
        //statEvent
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 27));
        mDataBinding.ivSpliceSave.setOnClickListener(this);
        mDataBinding.ivBeginVideo.setOnClickListener(this);
        mDataBinding.ivAddVideo.setOnClickListener(this);
        mDataBinding.ivSplice.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new SpliceAdapter();
        mDataBinding.rvVideo.setAdapter(splitAdapter);
        splitAdapter.addChildClickViewIds(R.id.tvChange, R.id.ivRight, R.id.ivClose);
        splitAdapter.setOnItemClickListener(this);
        splitAdapter.setOnItemChildClickListener(this);
        // Builds myTipDialog before any back press or dialog button can reach it.
        tipDialog();

    }

    @Override
    public void initData() {
        // With no clips, the adapter and player are left untouched, because setPlayer reads
        // listPath.get(0).
        if (listPath.size() == 0) {
            return;
        }
        updateData();
        setPlayer();

    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.tvChange) {
            selPosition = position;
            Intent intent = new Intent(this, SelVideoActivity.class);
            // Replace and add send the same extra and are told apart only by request code.
            intent.putExtra("Again","Again");
            startActivityForResult(intent, 1001);
        } else if (id == R.id.ivRight) {
            // Needs position + 1 to be in range, because Collections.swap throws
            // IndexOutOfBoundsException at the last index. For example, [a, b, c] at position 0
            // becomes [b, a, c].
            Collections.swap(listPath, position, position + 1);
            updateData();
            setPlayer();
        } else if (id == R.id.ivClose) {
            // Keeps at least one clip so that setPlayer's get(0) has something to read. With 3
            // clips, removing one leaves 2 and the preview restarts from the new first clip.
            if (listPath.size() <= 1) {
                ToastUtils.showShort(getString(R.string.splice_min_1));
                return;
            }
            listPath.remove(position);
            updateData();
            setPlayer();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("videoPath");
            if (requestCode == 1001) {
                // Overwrites the slot chosen in onItemChildClick. An unmatched request code still
                // falls through to the refresh below.
                listPath.set(selPosition, path);
            } else if (requestCode == 1002) {
                listPath.add(path);
            }
            updateData();
            setPlayer();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSpliceSave) {
            // savePath is filled only from outside through setSavePath, so saving waits for a join
            // result.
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
        } else if (id == R.id.ivSplice) {
            // Joining needs two or more clips. Playback is paused before handing the list over.
            if (listPath.size() < 2) {
                ToastUtils.showShort(getString(R.string.splice_min_2));
                return;
            }
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
            }
            splitVideo();
        } else if (id == R.id.ivAddVideo) {
            Intent intent = new Intent(this, SelVideoActivity.class);
            intent.putExtra("Again","Again");
            startActivityForResult(intent, 1002);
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

    private void splitVideo() {
        VideoReverseHelper videoReverseHelper = VideoReverseHelper.instance;
        // This is the same list object as listPath, not a copy.
        List<String> mediaPaths = listPath;
        CallbackDispatcher spliceCallback = new CallbackDispatcher(this, 28);

        videoReverseHelper.splitVideos(mediaPaths, spliceCallback);
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_save_tip));
        // SpliceSaveTask runs one second later on this thread's looper while the save dialog is
        // up.
        new Handler().postDelayed(new SpliceSaveTask(this), 1000);
    }

    private void updateData() {
        splitAdapter.setList(listPath);
        // Stores the last index, for example 2 for three clips.
        splitAdapter.position = listPath.size() - 1;
    }

    /**
     * savePath is left unchanged here, so an earlier join result stays saveable after the list is
     * edited.
     */
    private void setPlayer() {
        // Both counters go back to 0 and the whole list redraws before the first clip loads.
        playNum = 0;
        splitAdapter.lastPosition = 0;
        splitAdapter.notifyDataSetChanged();
        // Throws on an empty list; callers keep listPath non-empty before reaching this.
        videoLength = MediaUtil.getDuration(listPath.get(0));
        mDataBinding.videoView.setVideoPath(listPath.get(0));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 8));
        mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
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

}
