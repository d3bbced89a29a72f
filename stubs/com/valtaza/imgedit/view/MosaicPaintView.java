/** Stand-in for the maker's image-edit library view (not served): MosaicPaintView, strokes that lay a mosaic. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent paint layer the size of the view. The user's strokes paint the mosaic pattern
 * (tiled) into it; in eraser mode they clear it again. {@link #getPaintBit()} is that layer, in
 * view coordinates.
 */
public class MosaicPaintView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private Bitmap mMosaicBitmap;
    private int mWidth = 20;
    private int mEraserWidth = 20;
    private boolean mEraser;
    private float mLastX;
    private float mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MosaicPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Stroke width of the mosaic pen, in pixels. */
    public void setWidth(int width) {
        mWidth = width;
    }

    /** Stroke width of the eraser, in pixels. */
    public void setEraserWidth(int width) {
        mEraserWidth = width;
    }

    /** The pattern the pen paints with, tiled over the view. */
    public void setMosaicBitmap(Bitmap bitmap) {
        mMosaicBitmap = bitmap;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    /** The paint layer (view-sized, transparent where nothing was painted), or null before layout. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
        mPaintBit = layer;
        mPaintCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPaintCanvas == null) {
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
        strokePath();
        invalidate();
        return true;
    }

    /** Paints (or erases) the current path segment into the layer. */
    private void strokePath() {
        if (mEraser) {
            mPaint.setShader(null);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaint.setStrokeWidth(mEraserWidth);
        } else {
            if (mMosaicBitmap == null) {
                return;
            }
            mPaint.setXfermode(null);
            mPaint.setShader(new BitmapShader(mMosaicBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            mPaint.setStrokeWidth(mWidth);
        }
        mPaintCanvas.drawPath(mPath, mPaint);
    }
}
