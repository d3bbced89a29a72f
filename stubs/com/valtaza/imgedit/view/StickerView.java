/** Stand-in for the maker's image-edit library view (not served): StickerView, stickers laid over a picture. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stickers added to it and draws them in order; a sticker can be dragged with one
 * finger. What the view shows is what a snapshot of its container saves.
 */
public class StickerView extends View {

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int mDragIndex = -1;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker in the middle of the view, at most a third of the view's width wide. */
    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        float viewW = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 3f;
        float viewH = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 3f;
        float scale = Math.min(1f, viewW / 3f / bitmap.getWidth());
        m.postScale(scale, scale);
        m.postTranslate((viewW - bitmap.getWidth() * scale) / 2f, (viewH - bitmap.getHeight() * scale) / 2f);
        mBitmaps.add(bitmap);
        mMatrices.add(m);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragIndex = -1;
                // The sticker drawn last lies on top, so it is hit first.
                for (int i = mBitmaps.size() - 1; i >= 0; i--) {
                    RectF r = new RectF(0, 0, mBitmaps.get(i).getWidth(), mBitmaps.get(i).getHeight());
                    mMatrices.get(i).mapRect(r);
                    if (r.contains(x, y)) {
                        mDragIndex = i;
                        break;
                    }
                }
                mLastX = x;
                mLastY = y;
                return mDragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragIndex >= 0) {
                    mMatrices.get(mDragIndex).postTranslate(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            default:
                mDragIndex = -1;
                return true;
        }
    }
}
