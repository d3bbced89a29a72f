/*
 * Saves the mosaic edit as a PNG. The paint layer is drawn in view coordinates, so the touch
 * view's matrix is inverted to place that layer over the bitmap before saving.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.media.CallbackAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * doBackground draws the paint layer onto a mutable copy of the activity's bitmap and passes it to
 * ImageUtils.save2Album. accept then dismisses the dialog and opens HomeActivity.
 */
public final class PicMosaicSaveCallback implements RxUtil.Callback {

    public final PicMosaicActivity activity;

    public PicMosaicSaveCallback(PicMosaicActivity picMosaicActivity) {
        this.activity = picMosaicActivity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Matrix imageViewMatrix = activity.mDataBinding.imageViewTouch.getImageViewMatrix();
        // copy(config, true) gives a mutable ARGB_8888 bitmap, which a Canvas needs, so drawing
        // goes into the copy rather than the activity's bitmap.
        Bitmap sourceBitmap = Bitmap.createBitmap(PicMosaicActivity.getMyBitmap(activity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmapCopy = sourceBitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmapCopy);
        float[] viewValues = new float[9];
        imageViewMatrix.getValues(viewValues);
        // The inverted view matrix maps the paint layer back onto bitmap coordinates
        CallbackAdapter inverse = new CallbackAdapter(viewValues).invert();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getMatrixValues());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        // Only the translation (indices 2 and 5) and scale (indices 0 and 4) are taken from the
        // inverse, and translation is truncated to int. Example: a view scale of 2 with offset 100
        // inverts to scale 0.5 and offset -50.
        int translateX = (int) inverseValues[2];
        int translateY = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        // save and restore bracket the translate and scale, so any later draw on this canvas uses
        // plain bitmap coordinates.
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        Bitmap paintBit = activity.mDataBinding.mosaicView.getPaintBit();
        // With no paint layer, the copy is saved unchanged.
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0.0f, 0.0f, null);
        }
        canvas.restore();
        ImageUtils.save2Album(bitmapCopy, Bitmap.CompressFormat.PNG);
        // The value is emitted only after save2Album returns, so accept runs after the write
        // attempt.
        emitter.onNext(Boolean.TRUE);
    }
}
