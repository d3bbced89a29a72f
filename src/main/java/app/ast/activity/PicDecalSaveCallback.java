/*
 * Background half of the sticker save that PicDecalSaveTask starts. doBackground draws the
 * activity's imageContainer view into a bitmap, so whatever that view and its children show is
 * saved as one image. It writes that image to the album as PNG and emits an empty string. accept
 * closes the dialog, shows a success toast and opens HomeActivity.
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
 * 图片贴纸保存任务的 RxUtil.Callback 对象
 */
public final class PicDecalSaveCallback implements RxUtil.Callback {

    public final PicDecalSaveTask task;

    public PicDecalSaveCallback(PicDecalSaveTask task) {
        this.task = task;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        Bitmap captured = ImageUtils.view2Bitmap(task.activity.mDataBinding.imageContainer);
        ImageUtils.save2Album(captured, Bitmap.CompressFormat.PNG);
        e.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        task.activity.startActivity(HomeActivity.class);
    }
}
