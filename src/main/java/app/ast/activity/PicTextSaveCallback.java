/*
 * Saves the text-edit screen by capturing the imageContainer view as it is drawn, so the PNG
 * includes that container's child views. The callback reaches the activity through
 * PicTextSaveRunnable's activity field.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * doBackground passes a rendering of the binding's imageContainer to ImageUtils.save2Album. accept dismisses the dialog
 * and opens HomeActivity.
 */
public final class PicTextSaveCallback implements RxUtil.Callback {

    public final PicTextSaveRunnable host;

    public PicTextSaveCallback(PicTextSaveRunnable picTextSaveRunnable) {
        this.host = picTextSaveRunnable;
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        host.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        host.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap captured = ImageUtils.view2Bitmap(host.activity.mDataBinding.imageContainer);
        ImageUtils.save2Album(captured, Bitmap.CompressFormat.PNG);
        // The empty string serves only to trigger accept, which casts it to String but does not
        // use it.
        emitter.onNext("");
    }
}
