/*
 * Runnable holding the clip screen. Running it starts a TailorSaveCallback through RxUtil.create,
 * which reads the screen back from this task.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 剪辑保存的 Runnable
 */
public final class TailorSaveTask implements Runnable {

    public final VideoTailorActivity activity;

    public TailorSaveTask(VideoTailorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new TailorSaveCallback(this));
    }
}
