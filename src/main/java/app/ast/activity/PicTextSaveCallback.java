package app.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.g_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * doBackground passes a rendering of the binding's e view to g_2.H. accept dismisses the dialog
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
        S_2.a(R.string.save_success_tip);
        picTextSaveRunnable.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        ActivityPicTextBinding activityPicTextBinding = (ActivityPicTextBinding) this.host.activity.mDataBinding;
        Bitmap bitmapL = g_2.L(activityPicTextBinding.imageContainer);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        g_2.H(bitmapL);
        // accept casts the result to String and never reads it, so any emitted value must remain a
        // String.
        emitter.onNext("");
    }
}
