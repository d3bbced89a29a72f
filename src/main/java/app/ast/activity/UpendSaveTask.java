/*
 * Runnable that VideoUpendActivity posts with a one-second delay after showing its saving dialog.
 * Running it starts an UpendSaveCallback through RxUtil.create.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * 视频倒放保存 - 延时保存的 Runnable
 */
public final class UpendSaveTask implements Runnable {

    public final VideoUpendActivity activity;

    public UpendSaveTask(VideoUpendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new UpendSaveCallback(this));
    }
}
