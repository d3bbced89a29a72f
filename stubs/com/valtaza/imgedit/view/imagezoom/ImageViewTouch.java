/** Stand-in for the maker's image-edit library view (not served): ImageViewTouch, an ImageView that fits its picture. */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import zoom.DisplayType;

/**
 * An ImageView that draws its picture through one matrix (picture to view coordinates), set by
 * its display type. The edit screens read that matrix and the shown picture's rectangle to map
 * what the user drew on the view back onto the picture.
 */
public class ImageViewTouch extends ImageView {

    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        updateDisplayMatrix();
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type == null ? DisplayType.NONE : type;
        updateDisplayMatrix();
    }

    /** Kept for the callers; this stand-in offers no pinch zoom, so the picture never scales by touch. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** A copy of the matrix that maps picture coordinates to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mDisplayMatrix);
    }

    /** The shown picture's rectangle in view coordinates, or null when there is no picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDisplayMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateDisplayMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateDisplayMatrix();
    }

    /** Recomputes the picture-to-view matrix for the current picture, view size and display type. */
    private void updateDisplayMatrix() {
        // The ImageView constructor may set a drawable before this class's fields exist.
        if (mDisplayMatrix == null) {
            return;
        }
        mDisplayMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && mDisplayType == DisplayType.FIT_TO_SCREEN && vw > 0 && vh > 0
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            mDisplayMatrix.postScale(scale, scale);
            mDisplayMatrix.postTranslate(getPaddingLeft() + (vw - dw * scale) / 2f,
                    getPaddingTop() + (vh - dh * scale) / 2f);
        }
        setImageMatrix(mDisplayMatrix);
        invalidate();
    }
}
