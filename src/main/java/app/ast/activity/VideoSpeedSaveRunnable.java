/*
 * When run, starts an RxUtil task with a VideoSpeedSaveCallback that reaches the activity through
 * this runnable.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoSpeedSaveRunnable implements Runnable {
    public final VideoSpeedActivity activity;

    public VideoSpeedSaveRunnable(VideoSpeedActivity videoSpeedActivity) {
        this.activity = videoSpeedActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new VideoSpeedSaveCallback(this));
    }
}
