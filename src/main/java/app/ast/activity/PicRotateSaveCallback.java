package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityPicRotateBinding;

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
        PicRotateActivity picRotateActivity = this.activity;
        picRotateActivity.dismissDialog();
        ToastUtils.showShort(R.string.save_success_tip);
        picRotateActivity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PicRotateActivity picRotateActivity = this.activity;
        ActivityPicRotateBinding activityPicRotateBinding = (ActivityPicRotateBinding) picRotateActivity.mDataBinding;
        RectF imageNewRect = activityPicRotateBinding.rotateImageView.getImageNewRect();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(PicRotateActivity.getImgBitmap(picRotateActivity));
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmapCopy = bitmapCreateBitmap.copy(config, true);
        // The size is the rotated rect truncated to int. A width or height below 1 makes
        // createBitmap throw.
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(), config);
        Canvas canvas = new Canvas(bitmapCreateBitmap2);
        // Center the source bitmap inside the rotated bounds
        int width = bitmapCopy.getWidth() >> 1;
        int height = bitmapCopy.getHeight() >> 1;
        float width2 = imageNewRect.width() / 2.0f;
        float height2 = imageNewRect.height() / 2.0f;
        // This offset puts the bitmap's centre on the output centre. A 100x60 bitmap in a 120x100
        // rect starts at (10, 20). Odd sizes round down through >> 1.
        float f = width2 - width;
        float f2 = height2 - height;
        RectF rectF = new RectF(f, f2, bitmapCopy.getWidth() + f, bitmapCopy.getHeight() + f2);
        canvas.save();
        ActivityPicRotateBinding activityPicRotateBinding2 = (ActivityPicRotateBinding) picRotateActivity.mDataBinding;
        // Scale and rotation both pivot on the output centre, so the image stays centred while it
        // turns.
        canvas.scale(activityPicRotateBinding2.rotateImageView.getScaleX(), ((ActivityPicRotateBinding) picRotateActivity.mDataBinding).rotateImageView.getScaleY(), imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        ActivityPicRotateBinding activityPicRotateBinding3 = (ActivityPicRotateBinding) picRotateActivity.mDataBinding;
        canvas.rotate(activityPicRotateBinding3.rotateImageView.getRotateAngle(), imageNewRect.width() / 2.0f, imageNewRect.height() / 2.0f);
        canvas.drawBitmap(bitmapCopy, new Rect(0, 0, bitmapCopy.getWidth(), bitmapCopy.getHeight()), rectF, null);
        canvas.restore();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bitmapCreateBitmap2, Bitmap.CompressFormat.PNG);
        emitter.onNext(bitmapCreateBitmap2);
    }
}
