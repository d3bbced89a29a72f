package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.media.CallbackAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityPicMosaicBinding;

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
        Boolean boolValue = (Boolean) obj;
        PicMosaicActivity picMosaicActivity = this.activity;
        picMosaicActivity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        picMosaicActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PicMosaicActivity picMosaicActivity = this.activity;
        ActivityPicMosaicBinding activityPicMosaicBinding = (ActivityPicMosaicBinding) picMosaicActivity.mDataBinding;
        Matrix imageViewMatrix = activityPicMosaicBinding.imageViewTouch.getImageViewMatrix();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(PicMosaicActivity.getMyBitmap(picMosaicActivity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The copy is ARGB_8888 and mutable because Canvas throws on an immutable bitmap.
        Bitmap bitmapCopy = bitmapCreateBitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmapCopy);
        float[] fArr = new float[9];
        imageViewMatrix.getValues(fArr);
        // The inverted view matrix maps the paint layer back onto bitmap coordinates
        CallbackAdapter matrixInvert = new CallbackAdapter(fArr).invert();
        Matrix matrix = new Matrix();
        matrix.setValues(matrixInvert.getMatrixValues());
        float[] fArr2 = new float[9];
        matrix.getValues(fArr2);
        // Only the translation terms (2, 5) and the scale terms (0, 4) of the inverse are used, so
        // skew is dropped. The translation is cut to whole pixels: 12.7 becomes 12.
        int i = (int) fArr2[2];
        int i2 = (int) fArr2[5];
        float f = fArr2[0];
        float f2 = fArr2[4];
        // save/restore keeps the translate and scale limited to the paint-layer draw.
        canvas.save();
        canvas.translate(i, i2);
        canvas.scale(f, f2);
        Bitmap paintBit = ((ActivityPicMosaicBinding) picMosaicActivity.mDataBinding).mosaicView.getPaintBit();
        // With no paint layer, the copy goes on unchanged.
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0.0f, 0.0f, null);
        }
        canvas.restore();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmapCopy, Bitmap.CompressFormat.PNG);
        emitter.onNext(Boolean.TRUE);
    }
}
