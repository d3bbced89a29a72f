/*
 * Produces the image shown by rotateImageView. The view's scale and rotation are applied about the
 * center of the rotated rect, so the saved output follows the on-screen transform. accept only
 * closes the dialog, shows a toast and navigates home.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Draws the source bitmap scaled and rotated into a new bitmap sized to the rotated rect.
 * doBackground passes that bitmap to ImageUtils.save2Album and emits it.
 */
public final class PicRotateSaveCallback implements RxUtil.Callback {

    public final PicRotateActivity activity;

    public PicRotateSaveCallback(PicRotateActivity picRotateActivity) {
        this.activity = picRotateActivity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        RectF imageNewRect = activity.mDataBinding.rotateImageView.getImageNewRect();
        Bitmap sourceBitmap = Bitmap.createBitmap(PicRotateActivity.getImgBitmap(activity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmapCopy = sourceBitmap.copy(config, true);
        // Width and height are truncated to int, and a rect under one pixel on either side makes
        // createBitmap throw.
        Bitmap rotatedBitmap = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), config);
        Canvas canvas = new Canvas(rotatedBitmap);
        // Center the source bitmap inside the rotated bounds
        int halfBitmapWidth = bitmapCopy.getWidth() >> 1;
        int halfBitmapHeight = bitmapCopy.getHeight() >> 1;
        float halfRectWidth = imageNewRect.width() / 2.0f;
        float halfRectHeight = imageNewRect.height() / 2.0f;
        // Example: a 100x60 bitmap in a 120x120 rect gives left 60-50=10 and top 60-30=30, so
        // destRect spans 10,30 to 110,90. For odd sizes, >>1 rounds the half down.
        float left = halfRectWidth - halfBitmapWidth;
        float top = halfRectHeight - halfBitmapHeight;
        RectF destRect = new RectF(left, top, bitmapCopy.getWidth() + left, bitmapCopy.getHeight() + top);
        canvas.save();
        // Scale is called before rotate, so each drawn point is rotated first and then scaled,
        // both about the rect center.
        canvas.scale(activity.mDataBinding.rotateImageView.getScaleX(), activity.mDataBinding.rotateImageView.getScaleY(), imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        canvas.rotate(activity.mDataBinding.rotateImageView.getRotateAngle(), imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        canvas.drawBitmap(bitmapCopy, new Rect(0, 0, bitmapCopy.getWidth(), bitmapCopy.getHeight()), destRect, null);
        canvas.restore();
        ImageUtils.save2Album(rotatedBitmap, Bitmap.CompressFormat.PNG);
        emitter.onNext(rotatedBitmap);
    }
}
