/** Stand-in for the bottom-track-view library (not served): ScrollClipVideoTrackView, the clip track under a video. */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import clip.ClipVideoListener;

/**
 * A track standing for the whole video (its first frame, when it can be read, across the track)
 * with two sliders. Dragging a slider reports the picked range to the {@link ClipVideoListener}
 * as (the slider's time, start, end, 0, duration), times in the unit the video's duration was
 * given in (milliseconds).
 */
public class ScrollClipVideoTrackView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TrackModel.ClipVideoMode mClipVideoMode = TrackModel.ClipVideoMode.OPERATION;
    private TrackModel.ClipMode mMode = TrackModel.ClipMode.CLIP;
    private ClipVideoListener mListener;
    private Bitmap mFrame;
    private long mDuration;
    private long mStart;
    private long mEnd;
    /** 0 left slider, 1 right slider, -1 none. */
    private int mDragSlider = -1;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(Color.DKGRAY);
        mRangePaint.setStyle(Paint.Style.STROKE);
        mRangePaint.setStrokeWidth(6f);
        mRangePaint.setColor(Color.parseColor("#FF468D7A"));
        mSliderPaint.setColor(Color.WHITE);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        mClipVideoMode = mode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        mMode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    /**
     * Shows a video: its duration, the longest range that may be picked (at most the duration) and
     * its path. The range starts as the whole video (or the longest allowed range).
     */
    public void a(long duration, long maxClipDuration, String path) {
        mDuration = Math.max(0, duration);
        mStart = 0;
        mEnd = maxClipDuration > 0 ? Math.min(mDuration, maxClipDuration) : mDuration;
        mFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            mFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // No frame to show: the track stays a plain bar.
            mFrame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing was opened.
            }
        }
        invalidate();
    }

    private float sliderWidth() {
        return Math.max(16f, getHeight() / 4f);
    }

    private float trackLeft() {
        return sliderWidth();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - 2 * sliderWidth());
    }

    private float timeToX(long time) {
        return mDuration <= 0 ? trackLeft() : trackLeft() + trackWidth() * time / mDuration;
    }

    private long xToTime(float x) {
        float ratio = (x - trackLeft()) / trackWidth();
        ratio = Math.max(0f, Math.min(1f, ratio));
        return (long) (ratio * mDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF track = new RectF(trackLeft(), 0, trackLeft() + trackWidth(), getHeight());
        canvas.drawRect(track, mTrackPaint);
        if (mFrame != null && mFrame.getHeight() > 0) {
            float w = mFrame.getWidth() * (getHeight() / (float) mFrame.getHeight());
            canvas.save();
            canvas.clipRect(track);
            for (float x = track.left; x < track.right && w > 0; x += w) {
                canvas.drawBitmap(mFrame, null, new RectF(x, 0, x + w, getHeight()), null);
            }
            canvas.restore();
        }
        float left = timeToX(mStart);
        float right = timeToX(mEnd);
        canvas.drawRect(left, 3f, right, getHeight() - 3f, mRangePaint);
        float sw = sliderWidth();
        canvas.drawRect(left - sw, 0, left, getHeight(), mSliderPaint);
        canvas.drawRect(right, 0, right + sw, getHeight(), mSliderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0 || mClipVideoMode != TrackModel.ClipVideoMode.OPERATION) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer slider is taken.
                mDragSlider = Math.abs(x - timeToX(mStart)) <= Math.abs(x - timeToX(mEnd)) ? 0 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mDragSlider < 0) {
                    return true;
                }
                long time = xToTime(x);
                if (mDragSlider == 0) {
                    mStart = Math.min(time, mEnd);
                } else {
                    mEnd = Math.max(time, mStart);
                }
                invalidate();
                report(mDragSlider);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mDragSlider = -1;
                }
                return true;
            default:
                mDragSlider = -1;
                return true;
        }
    }

    private void report(int slider) {
        if (mListener == null || mMode != TrackModel.ClipMode.CLIP) {
            return;
        }
        if (slider == 0) {
            mListener.clipLeftSliderChange(mStart, mStart, mEnd, 0L, mDuration);
        } else {
            mListener.clipRightSliderChange(mEnd, mStart, mEnd, 0L, mDuration);
        }
    }
}
