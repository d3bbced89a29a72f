/*
 * Save callback for PreviewActivity, reached through PreviewSaveRunnable's activity field. Unlike
 * the rotate and mosaic callbacks, it draws nothing and saves the activity's bitmap as it is.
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
 * doBackground passes the activity's bitmap straight to ImageUtils.save2Album. accept dismisses the dialog and
 * opens HomeActivity.
 */
public final class PreviewSaveCallback implements RxUtil.Callback {

    public final PreviewSaveRunnable host;

    public PreviewSaveCallback(PreviewSaveRunnable previewSaveRunnable) {
        this.host = previewSaveRunnable;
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
        Bitmap bitmap = PreviewActivity.getImgBitmap(host.activity);

        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);

        // The empty string serves only to trigger accept, which closes the dialog, shows a toast
        // and goes home.
        emitter.onNext("");
    }
}
