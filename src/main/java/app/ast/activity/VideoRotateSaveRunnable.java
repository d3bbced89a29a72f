/*
 * When run, starts an RxUtil task with a VideoRotateSaveCallback that reaches the activity through
 * this runnable.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoRotateSaveRunnable implements Runnable {
    public final VideoRotateActivity activity;

    public VideoRotateSaveRunnable(VideoRotateActivity videoRotateActivity) {
        this.activity = videoRotateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new VideoRotateSaveCallback(this));
    }
}
