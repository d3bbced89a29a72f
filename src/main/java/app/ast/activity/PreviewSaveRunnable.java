/*
 * Runnable that starts an RxUtil task with a PreviewSaveCallback, which reaches PreviewActivity
 * through this runnable's activity field.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PreviewSaveRunnable implements Runnable {
    public final PreviewActivity activity;

    public PreviewSaveRunnable(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PreviewSaveCallback(this));
    }
}
