/*
 * Runnable that, each time it runs, passes a new VideoCutCopyCallback for the held activity to
 * RxUtil.create.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class VideoCutTask implements Runnable{

    public final VideoCutActivity activity;

    public VideoCutTask(VideoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new VideoCutCopyCallback(this));
    }
}
