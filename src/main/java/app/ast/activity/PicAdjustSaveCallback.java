/*
 * Background half of the adjusted-picture save that PicAdjustSaveTask starts. doBackground writes
 * the task's bitmap to the album as PNG and emits an empty string. accept closes the activity's
 * dialog, shows a success toast and opens HomeActivity.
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
 * 图片调节保存任务的 RxUtil.Callback 对象
 */
public final class PicAdjustSaveCallback implements RxUtil.Callback {

    public final PicAdjustSaveTask task;

    public PicAdjustSaveCallback(PicAdjustSaveTask task) {
        this.task = task;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        Bitmap bitmap = task.bitmap;
        // PNG is lossless, so the adjusted pixels are stored without compression loss.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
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
