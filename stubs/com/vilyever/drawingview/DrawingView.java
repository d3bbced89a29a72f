/** Stand-in for the drawing-view library (not served): DrawingView, a canvas the user draws on. */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the user's finger strokes into a transparent layer the size of the view, with the current
 * pen colour and size; in eraser mode the strokes clear the layer again.
 */
public class DrawingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private int mColor = Color.RED;
    private int mSize = 10;
    private boolean mEraser;
    private float mLastX;
    private float mLastY;

    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Stroke width in pixels of the pen or eraser, whichever is in use. */
    public void setSize(int size) {
        mSize = size;
    }

    /** Pen colour (ARGB). */
    public void setColor(int color) {
        mColor = color;
    }

    /** In eraser mode strokes clear what was drawn. */
    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
        mLayer = layer;
        mLayerCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayerCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                // A tap leaves a dot.
                mPath.lineTo(x + 0.1f, y + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.reset();
                mPath.moveTo(mLastX, mLastY);
                mPath.lineTo(x, y);
                break;
            default:
                return true;
        }
        mLastX = x;
        mLastY = y;
        mPaint.setStrokeWidth(mSize);
        if (mEraser) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            mPaint.setXfermode(null);
            mPaint.setColor(mColor);
        }
        mLayerCanvas.drawPath(mPath, mPaint);
        invalidate();
        return true;
    }
}
