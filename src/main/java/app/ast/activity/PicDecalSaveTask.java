/*
 * Runnable holding the sticker activity. Running it starts a PicDecalSaveCallback through
 * RxUtil.create, and that callback reaches the activity through this task.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 图片贴纸保存任务的 Runnable
 */
public final class PicDecalSaveTask implements Runnable {

    public final PicDecalActivity activity;

    public PicDecalSaveTask(PicDecalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicDecalSaveCallback(this));
    }
}
