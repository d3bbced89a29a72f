/*
 * Save step for a PicFilterSaveRunner. doBackground writes the runner's bitmap to the album as PNG
 * and emits an empty string. accept closes the runner's activity dialog, shows a success toast and
 * opens HomeActivity.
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
 * 图片保存任务的回调对象
 */
public final class PicSaveCallback implements RxUtil.Callback {

    public final PicFilterSaveRunner task;

    public PicSaveCallback(PicFilterSaveRunner task) {
        this.task = task;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        // The bitmap is read from the runner when this step runs, so whatever the runner holds at
        // that moment is what gets saved.
        Bitmap bitmap = task.bitmap;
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
