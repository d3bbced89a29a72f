/*
 * Runnable that, when run, starts VideoFilterCopyCallback through RxUtil, passing itself so the
 * callback can reach the activity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFilterCopyTask implements Runnable {
    public final VideoFilterActivity activity;

    public VideoFilterCopyTask(VideoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new VideoFilterCopyCallback(this));
    }
}
