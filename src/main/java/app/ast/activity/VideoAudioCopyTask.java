/*
 * Runnable that, each time it runs, passes a new VideoAudioCopyCallback for the held activity to
 * RxUtil.create.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoAudioCopyTask implements Runnable{

    public final VideoAudioActivity activity;

    public VideoAudioCopyTask(VideoAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new VideoAudioCopyCallback(this));
    }
}
