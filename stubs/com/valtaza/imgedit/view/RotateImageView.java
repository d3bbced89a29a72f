/** Stand-in for the maker's image-edit library view (not served): RotateImageView, a picture turned and mirrored. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one picture turned by {@link #rotateAngle} and mirrored by the two flip flags. The mirror
 * is the view's own scale (-1 on the flipped axis), set on {@link #invalidate()}, so a save that
 * reads getScaleX()/getScaleY() carries it.
 */
public class RotateImageView extends View {

    /** Angle in degrees, clockwise. */
    public float rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap mBitmap;
    private RectF mShowRect;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the picture and where it is shown unturned (view coordinates, e.g. the rectangle of
     * the ImageViewTouch it replaces); a null rectangle fits the picture to the view.
     */
    public void update(Bitmap bitmap, RectF showRect) {
        mBitmap = bitmap;
        mShowRect = showRect == null ? null : new RectF(showRect);
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /**
     * The bounds of the picture, at its own pixel size, once turned by {@link #rotateAngle}
     * (e.g. 100x60 at 90 degrees gives 60x100); empty without a picture.
     */
    public RectF getImageNewRect() {
        if (mBitmap == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        m.mapRect(rect);
        rect.offsetTo(0, 0);
        return rect;
    }

    @Override
    public void invalidate() {
        float sx = flipHorizontal ? -1f : 1f;
        float sy = flipVertical ? -1f : 1f;
        if (getScaleX() != sx) {
            setScaleX(sx);
        }
        if (getScaleY() != sy) {
            setScaleY(sy);
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF dst = mShowRect;
        if (dst == null || dst.isEmpty()) {
            float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            float w = mBitmap.getWidth() * scale;
            float h = mBitmap.getHeight() * scale;
            dst = new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        }
        // Shrink the turned picture so that all of it stays inside the view.
        RectF turned = new RectF(dst);
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, dst.centerX(), dst.centerY());
        m.mapRect(turned);
        float fit = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        canvas.save();
        canvas.translate(getWidth() / 2f - dst.centerX(), getHeight() / 2f - dst.centerY());
        canvas.scale(fit, fit, dst.centerX(), dst.centerY());
        canvas.rotate(rotateAngle, dst.centerX(), dst.centerY());
        canvas.drawBitmap(mBitmap, null, dst, mPaint);
        canvas.restore();
    }
}
