/*
 * Finishes a video filter job, taking the activity from holder.host and the output from
 * holder.resultPath. Both modes close the dialog and call onFilterFinished before anything else,
 * so that cleanup happens whatever the outcome. Casting host to VideoFilterActivity fails if the
 * holder belongs to another screen.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import task.CrashDbHolder;

/**
 * Mode 0 plays the filtered video, any other mode reports the failure.
 */
public final class VideoFilterRunnable implements Runnable {

    public final int mode;

    public final CrashDbHolder holder;

    public VideoFilterRunnable(CrashDbHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                VideoFilterActivity activity = (VideoFilterActivity) holder.host;
                activity.dismissDialog();
                VideoFilterActivity.onFilterFinished(activity);
                // The static videoPath is switched to the filtered file, and that same value is
                // then loaded into the video view.
                VideoFilterActivity.videoPath = (String) holder.resultPath;
                // The pause icon is set because playback starts right after.
                activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                activity.mDataBinding.videoView.setVideoPath(VideoFilterActivity.videoPath);
                // Playback begins from 1 ms of the newly loaded file.
                activity.mDataBinding.videoView.seekTo(1);
                activity.mDataBinding.videoView.start();
                break;
            }

            default: {
                VideoFilterActivity activity = (VideoFilterActivity) holder.host;
                activity.dismissDialog();
                VideoFilterActivity.onFilterFinished(activity);
                ToastUtils.showShort(R.string.video_add_filter_fail);
                break;
            }

        }

    }
}
