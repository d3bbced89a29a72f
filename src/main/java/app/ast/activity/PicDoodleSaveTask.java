/*
 * Runnable holding the doodle activity. Running it starts a PicDoodleSaveCallback through
 * RxUtil.create, and that callback reaches the activity through this task.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 图片涂鸦保存任务的 Runnable
 */
public final class PicDoodleSaveTask implements Runnable {

    public final PicDoodleActivity activity;

    public PicDoodleSaveTask(PicDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicDoodleSaveCallback(this));
    }
}
