/** Stand-in for the maker's framework view (not served): CutView, the crop frame over a video. */
package stark.common.basic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame inside the view's own rectangle: the area outside it is dimmed; dragging near an
 * edge or corner moves that edge, dragging inside moves the whole frame. Coordinates are view pixels.
 */
public class CutView extends View {

    private static final float MIN_SIZE = 48f;

    private final Paint mDim = new Paint();
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private boolean mFrameSet;
    private float mLastX;
    private float mLastY;
    /** Which parts a drag moves: bit 1 left, 2 top, 4 right, 8 bottom; 15 the whole frame. */
    private int mDragEdges;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDim.setColor(0x99000000);
        mLine.setColor(Color.WHITE);
        mLine.setStyle(Paint.Style.STROKE);
        mLine.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Places the frame this many pixels in from each side of the view. */
    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
        mFrameSet = false;
        applyMargins();
        invalidate();
    }

    /** The frame as {left, top, right, bottom} in view pixels. */
    public float[] getCutArr() {
        applyMargins();
        return new float[]{mFrame.left, mFrame.top, mFrame.right, mFrame.bottom};
    }

    /** The width of the whole area the frame moves in. */
    public int getRectWidth() {
        return getWidth();
    }

    /** The height of the whole area the frame moves in. */
    public int getRectHeight() {
        return getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFrameSet = false;
        applyMargins();
    }

    /** Sets the frame from the margins once the view has a size. */
    private void applyMargins() {
        if (mFrameSet || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float l = Math.max(0, Math.min(mMarginLeft, getWidth() - MIN_SIZE));
        float t = Math.max(0, Math.min(mMarginTop, getHeight() - MIN_SIZE));
        float r = Math.max(l + MIN_SIZE, getWidth() - mMarginRight);
        float b = Math.max(t + MIN_SIZE, getHeight() - mMarginBottom);
        mFrame.set(l, t, Math.min(r, getWidth()), Math.min(b, getHeight()));
        mFrameSet = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        applyMargins();
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, mFrame.top, mDim);
        canvas.drawRect(0, mFrame.bottom, w, h, mDim);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mDim);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mDim);
        canvas.drawRect(mFrame, mLine);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                applyMargins();
                float slop = 24 * getResources().getDisplayMetrics().density;
                mDragEdges = 0;
                boolean inY = y > mFrame.top - slop && y < mFrame.bottom + slop;
                boolean inX = x > mFrame.left - slop && x < mFrame.right + slop;
                if (inY && Math.abs(x - mFrame.left) < slop) mDragEdges |= 1;
                if (inX && Math.abs(y - mFrame.top) < slop) mDragEdges |= 2;
                if (inY && Math.abs(x - mFrame.right) < slop) mDragEdges |= 4;
                if (inX && Math.abs(y - mFrame.bottom) < slop) mDragEdges |= 8;
                if (mDragEdges == 0 && mFrame.contains(x, y)) mDragEdges = 15;
                mLastX = x;
                mLastY = y;
                return mDragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                move(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void move(float dx, float dy) {
        int w = getWidth();
        int h = getHeight();
        if (mDragEdges == 15) {
            dx = Math.max(-mFrame.left, Math.min(dx, w - mFrame.right));
            dy = Math.max(-mFrame.top, Math.min(dy, h - mFrame.bottom));
            mFrame.offset(dx, dy);
            return;
        }
        if ((mDragEdges & 1) != 0) mFrame.left = Math.max(0, Math.min(mFrame.left + dx, mFrame.right - MIN_SIZE));
        if ((mDragEdges & 2) != 0) mFrame.top = Math.max(0, Math.min(mFrame.top + dy, mFrame.bottom - MIN_SIZE));
        if ((mDragEdges & 4) != 0) mFrame.right = Math.min(w, Math.max(mFrame.right + dx, mFrame.left + MIN_SIZE));
        if ((mDragEdges & 8) != 0) mFrame.bottom = Math.min(h, Math.max(mFrame.bottom + dy, mFrame.top + MIN_SIZE));
    }
}
