/*
 * When run, starts an RxUtil task whose VideoFormatCopyCallback receives this runnable and,
 * through it, the activity.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoFormatSaveRunnable implements Runnable {
    public final VideoFormatActivity activity;

    public VideoFormatSaveRunnable(VideoFormatActivity videoFormatActivity) {
        this.activity = videoFormatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RxUtil.create(new VideoFormatCopyCallback(this));
    }
}
