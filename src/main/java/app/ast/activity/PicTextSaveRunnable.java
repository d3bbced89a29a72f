/*
 * Runnable that starts an RxUtil task with a PicTextSaveCallback, which reaches PicTextActivity
 * through this runnable's activity field.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicTextSaveRunnable implements Runnable {
    public final PicTextActivity activity;

    public PicTextSaveRunnable(PicTextActivity picTextActivity) {
        this.activity = picTextActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicTextSaveCallback(this));
    }
}
