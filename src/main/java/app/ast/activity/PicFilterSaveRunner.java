/*
 * Runnable that, when run, starts an RxUtil task with a PicSaveCallback built from this runner,
 * which carries the PicFilterActivity and Bitmap given here.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveRunner implements Runnable {

    public final PicFilterActivity activity;

    public final Bitmap bitmap;

    public PicFilterSaveRunner(PicFilterActivity picFilterActivity, Bitmap bitmap) {
        this.activity = picFilterActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicSaveCallback(this));
    }
}
