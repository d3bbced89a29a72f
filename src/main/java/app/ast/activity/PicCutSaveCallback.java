/*
 * Saves the cropped area of PicCutActivity's source bitmap. doBackground maps the on-screen crop
 * box back to bitmap pixels, cuts out that region, writes it to the album as PNG and emits an
 * empty string. accept closes the dialog, shows a success toast and opens HomeActivity.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.media.CallbackAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 图片裁剪保存任务的 RxUtil.Callback 对象
 */
public final class PicCutSaveCallback implements RxUtil.Callback {

    public final PicCutActivity activity;

    public PicCutSaveCallback(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix displayMatrix = activity.mDataBinding.imageView.getImageViewMatrix();
        float[] matrixValues = new float[9];
        // getValues fills the nine entries in the same row-major order that setValues reads below.
        displayMatrix.getValues(matrixValues);
        // 用显示矩阵的逆矩阵把裁剪框映射回原图坐标
        CallbackAdapter inverse = new CallbackAdapter(matrixValues).invert();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getMatrixValues());
        // mapRect rewrites cropRect in place. If the display scales by 2 and shifts by 100, the
        // inverse takes a left edge of 300 to (300 - 100) / 2 = 100.
        matrix.mapRect(cropRect);

        // The int casts truncate, so a left edge of 100.7 becomes 100 and a width of 50.9 becomes
        // 50.
        Bitmap cropped = Bitmap.createBitmap(PicCutActivity.getSourceBitmap(activity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        ImageUtils.save2Album(cropped, Bitmap.CompressFormat.PNG);
        e.onNext("");
    }

    @Override
    public final void accept(Object obj) {
        String result = (String) obj;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        activity.startActivity(HomeActivity.class);
    }
}
