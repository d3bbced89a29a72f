/** Stand-in for the maker's image-edit library view (not served): CropImageView, a draggable crop frame. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame in view coordinates over the picture. Dragging inside the frame moves it, dragging
 * near a corner resizes it; the frame stays inside the bounds it was first given.
 */
public class CropImageView extends View {

    private static final float MIN_SIZE = 40f;

    private final RectF mCropRect = new RectF();
    private final RectF mLimitRect = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private float mRatio = -1f;
    private int mDragCorner = -1;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(4f);
        mShadePaint.setColor(Color.parseColor("#99000000"));
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** Sets the frame and the bounds it may move in (usually the shown picture's rectangle). */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        mLimitRect.set(rect);
        mCropRect.set(rect);
        if (mRatio > 0) {
            applyRatio();
        }
        invalidate();
    }

    /**
     * Sets the bounds and a fixed width/height ratio (a value of 0 or less frees it); the frame
     * becomes the largest one of that ratio, centred in the bounds.
     */
    public void setRatioCropRect(RectF rect, float ratio) {
        mRatio = ratio;
        setCropRect(rect);
    }

    private void applyRatio() {
        float w = mLimitRect.width();
        float h = w / mRatio;
        if (h > mLimitRect.height()) {
            h = mLimitRect.height();
            w = h * mRatio;
        }
        float cx = mLimitRect.centerX();
        float cy = mLimitRect.centerY();
        mCropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(shade, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragCorner = cornerAt(x, y);
                if (mDragCorner < 0 && !mCropRect.contains(x, y)) {
                    return false;
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (mDragCorner < 0) {
                    moveBy(dx, dy);
                } else {
                    resizeCorner(mDragCorner, dx, dy);
                }
                invalidate();
                return true;
            default:
                mDragCorner = -1;
                return true;
        }
    }

    /** 0 top left, 1 top right, 2 bottom right, 3 bottom left, -1 none. */
    private int cornerAt(float x, float y) {
        float slop = 48f;
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
                return i;
            }
        }
        return -1;
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(mLimitRect.left - mCropRect.left, Math.min(dx, mLimitRect.right - mCropRect.right));
        dy = Math.max(mLimitRect.top - mCropRect.top, Math.min(dy, mLimitRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    private void resizeCorner(int corner, float dx, float dy) {
        RectF r = new RectF(mCropRect);
        if (corner == 0 || corner == 3) {
            r.left = Math.max(mLimitRect.left, Math.min(r.left + dx, r.right - MIN_SIZE));
        } else {
            r.right = Math.min(mLimitRect.right, Math.max(r.right + dx, r.left + MIN_SIZE));
        }
        if (corner == 0 || corner == 1) {
            r.top = Math.max(mLimitRect.top, Math.min(r.top + dy, r.bottom - MIN_SIZE));
        } else {
            r.bottom = Math.min(mLimitRect.bottom, Math.max(r.bottom + dy, r.top + MIN_SIZE));
        }
        if (mRatio > 0) {
            // Keep the ratio by following the width and clamping to the bounds.
            float h = r.width() / mRatio;
            if (corner == 0 || corner == 1) {
                r.top = Math.max(mLimitRect.top, r.bottom - h);
            } else {
                r.bottom = Math.min(mLimitRect.bottom, r.top + h);
            }
            float w = r.height() * mRatio;
            if (corner == 0 || corner == 3) {
                r.left = r.right - w;
            } else {
                r.right = r.left + w;
            }
        }
        mCropRect.set(r);
    }
}
