/*
 * Runnable holding the splice screen. Running it starts a SpliceSaveCallback through
 * RxUtil.create, which reads the screen back from this task.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 拼接保存的 Runnable
 */
public final class SpliceSaveTask implements Runnable {

    public final VideoSpliceActivity activity;

    public SpliceSaveTask(VideoSpliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new SpliceSaveCallback(this));
    }
}
