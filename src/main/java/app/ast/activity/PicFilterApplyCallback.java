/*
 * Applies one filter to a copy of the activity's image off the main path. doBackground copies the
 * original into a mutable ARGB_8888 bitmap, passes it with filterType to PhotoProcessing.a and
 * emits it. accept closes the dialog and, unless the result is null, stores it as the filter
 * bitmap and shows it.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 图片滤镜应用任务的回调对象
 */
public final class PicFilterApplyCallback implements RxUtil.Callback {

    public final PicFilterActivity activity;
    public final int filterType;

    public PicFilterApplyCallback(PicFilterActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        Bitmap original = PicFilterActivity.getImgBitmap(activity);
        // copy with mutable set to true gives a separate bitmap, so the one returned by
        // getImgBitmap is not the one handed on.
        Bitmap result = Bitmap.createBitmap(original.copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.a(result, filterType);
        e.onNext(result);
    }

    @Override
    public final void accept(Object obj) {
        Bitmap filteredBitmap = (Bitmap) obj;
        activity.dismissDialog();
        // The dialog is closed before this check, so it goes away even when there is nothing to
        // show.
        if (filteredBitmap == null) {
            return;
        }
        PicFilterActivity.setFilterBitmap(activity, filteredBitmap);
        activity.mDataBinding.imageViewTouch.setImageBitmap(PicFilterActivity.getFilterBitmap(activity));
    }
}
