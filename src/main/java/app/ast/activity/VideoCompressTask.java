/*
 * Runnable that, each time it runs, passes a new VideoCompressCopyCallback for the held activity
 * to RxUtil.create.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoCompressTask implements Runnable {

    public final VideoCompressActivity activity;

    public VideoCompressTask(VideoCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new VideoCompressCopyCallback(this));
    }
}
