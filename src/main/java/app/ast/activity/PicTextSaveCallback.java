package app.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityPicTextBinding;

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
        String str = (String) obj;
        PicTextSaveRunnable picTextSaveRunnable = this.host;
        picTextSaveRunnable.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        picTextSaveRunnable.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ActivityPicTextBinding activityPicTextBinding = (ActivityPicTextBinding) this.host.activity.mDataBinding;
        Bitmap bitmapL = ImageUtils.view2Bitmap(activityPicTextBinding.imageContainer);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmapL, Bitmap.CompressFormat.PNG);
        // accept casts the result to String and never reads it, so any emitted value must remain a
        // String.
        emitter.onNext("");
    }
}
