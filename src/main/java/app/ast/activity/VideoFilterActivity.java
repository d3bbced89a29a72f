/*
 * Plays the video named by the static videoPath in a VideoView and offers a horizontal strip of
 * twelve colour filters. Tapping a row moves the selection, pauses playback and hands srcPath with
 * that row's colour string to VideoReverseHelper. The engine's callbacks end in
 * VideoFilterRunnable, and onFilterFinished clears the filtering flag so the strip takes taps
 * again. Every run begins at srcPath, so filters never stack: picking row 3 and then row 5 gives
 * the source tinted by row 5 only. The back key opens an exit dialog instead of closing the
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.listeners.MediaCompletionListener;
import edit.EditListener;
import helper.VideoReverseHelper;
import listener.ActivityClickListener;
import task.CrashDbHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * Previews a video and tints it with the colour filter picked from the list; each filter starts
 * from the picked video. The result replaces videoPath, which save copies to the public gallery.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Set by the caller before launch; after a filter run it holds the filtered file (set by
     * VideoFilterRunnable).
     */
    public static String videoPath = "";
    /**
     * The picked video, which every filter run starts from.
     */
    private String srcPath;
    /**
     * Holds the MyVideoFilterBean rows; getItem(position) supplies both the selected flag and the
     * colour string passed to the engine.
     */
    private VideoFilterAdapter filterAdapter;
    /**
     * Index of the selected filter row; the first ("none") starts selected.
     */
    private int oldPosition = 0;
    /**
     * True while a filter run is going; taps on the list wait for onFilterFinished.
     */
    private boolean filtering = false;
    /**
     * Built once in initView by tipDialog and reused by every back press, so it must exist before
     * onBackPressed can run.
     */
    private Dialog myTipDialog;

    /**
     * Static, so it can be called from outside with the activity. Until it is called after a run,
     * onItemClickCallback ignores every filter tap.
     */
    public static void onFilterFinished(VideoFilterActivity activity) {
        activity.filtering = false;
    }

    /**
     * Marks a run as going before the engine call, so a second tap cannot start a parallel run. A
     * new holder is made for each run. The second argument of VideoFilterRunnable is 0 after
     * success and 1 after failure.
     */
    private void setFilter(int position) {
        filtering = true;
        showDialog(getString(R.string.filter_ongoing));
        CrashDbHolder holder = new CrashDbHolder(this);
        VideoReverseHelper.instance.addFilter(srcPath, filterAdapter.getItem(position).getFilterId(), new EditListener() {
            @Override
            public void onSuccess(String outPath) {
                // The output path goes on the holder before the runnable runs, because the
                // runnable receives only the holder and the code.
                holder.resultPath = outPath;
                new VideoFilterRunnable(holder, 0).run();
            }

            @Override
            public void onFailure() {
                new VideoFilterRunnable(holder, 1).run();
            }

            @Override
            public void onProgress(int progress) {
                // Re-shows the dialog with the percentage appended to the same text; progress 42
                // shows the filter_ongoing string followed by 42%.
                showDialog(getString(R.string.filter_ongoing) + progress + "%");
            }
        });
    }

    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms so the first frame is on show; the icon is set to pause because start()
        // begins playback at once.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaCompletionListener(this, 4));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
    }

    private void saveVideo() {
        showDialog(getString(R.string.str_saving));
        // The save task runs one second after the saving dialog is shown.
        new Handler().postDelayed(new VideoFilterCopyTask(this), 1000);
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
        // Width is 80% of the screen, truncated to whole pixels: a 1080-pixel-wide screen gives
        // 864.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvExit = inflate.findViewById(R.id.tv_exit);
        tvCancel.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 23));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvFilterSave.setOnClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        // onBackPressed shows myTipDialog directly, so it is built during view setup.
        tipDialog();
    }

    @Override
    public void initData() {
        // With no path the method stops before srcPath is set and before the list is filled, so
        // the strip stays empty and no filter run can start.
        if (TextUtils.isEmpty(videoPath)) return;
        srcPath = videoPath;
        setPlayer();
        // The same names and colours as the picture filters; entry 0 is transparent (no tint).
        String[] filterName = getResources().getStringArray(R.array.filterString);
        List<MyVideoFilterBean> filters = new ArrayList<>();
        // Needs filterString to hold at least twelve names, or the indexing throws. Only row 0
        // starts selected, matching oldPosition = 0.
        filters.add(new MyVideoFilterBean(filterName[0], "#00000000", true));
        filters.add(new MyVideoFilterBean(filterName[1], "#323333", false));
        filters.add(new MyVideoFilterBean(filterName[2], "#C376F3", false));
        filters.add(new MyVideoFilterBean(filterName[3], "#6F7171", false));
        filters.add(new MyVideoFilterBean(filterName[4], "#505151", false));
        filters.add(new MyVideoFilterBean(filterName[5], "#999999", false));
        filters.add(new MyVideoFilterBean(filterName[6], "#513232", false));
        filters.add(new MyVideoFilterBean(filterName[7], "#787A7A", false));
        filters.add(new MyVideoFilterBean(filterName[8], "#5000FF00", false));
        filters.add(new MyVideoFilterBean(filterName[9], "#500000FF", false));
        filters.add(new MyVideoFilterBean(filterName[10], "#50FF0000", false));
        filters.add(new MyVideoFilterBean(filterName[11], "#50FFFF00", false));
        filterAdapter.setList(filters);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself; only tv_exit in the
        // dialog finishes it.
        myTipDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps during a run are dropped, not queued, and the selection stays on the running row.
        if (filtering) return;
        // Clears the old row before marking the new one. Tapping the row that is already selected
        // clears it and sets it again, so it ends selected and still starts a fresh run.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        // Playback is paused before the run, and the icon switches to play so it shows what the
        // next tap would do.
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
            mDataBinding.videoView.pause();
        }
        setFilter(position);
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
        } else if (id == R.id.tvFilterSave) {
            // Saves whatever videoPath holds. That is the picked video until a run replaces it, so
            // saving before any filter saves the source.
            saveVideo();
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
        // Leaving the screen pauses the video and resets the icon to play, keeping the icon in
        // step with the paused player.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
    }
}
