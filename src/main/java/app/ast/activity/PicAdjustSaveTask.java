/*
 * Runnable that carries an adjusted bitmap and its activity. Running it passes itself to a new
 * PicAdjustSaveCallback, starts that callback through RxUtil.create, and the callback then reads
 * both fields.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

/**
 * 图片调节保存任务的 Runnable
 */
public final class PicAdjustSaveTask implements Runnable {

    public final PicAdjustActivity activity;
    public final Bitmap bitmap;

    public PicAdjustSaveTask(PicAdjustActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicAdjustSaveCallback(this));
    }
}
