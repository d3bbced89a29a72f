/*
 * Exercises four picture editors. PicToolsTest.open reaches each one from the picker, and
 * PicToolsTest.save taps save and returns the PNG that save writes. The input picture is 320x240
 * with a red left half and a blue right half. Saved pixels are compared with those two colours,
 * and touches are fed in with drag at positions taken from each widget's shown rectangle.
 */
package app.ast.activity;

import static app.ast.activity.PicToolsTest.open;
import static app.ast.activity.PicToolsTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.Host;
import flc.ast.R;

/** The adjust, crop, sticker and doodle tools, each reached from the picture picker and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditToolsTest {

    /**
     * The pixel checks show the boundary between the halves lies between x 150 and 170, at 160.
     */
    private static final int RED = Color.rgb(200, 60, 40);
    private static final int BLUE = Color.rgb(40, 90, 200);

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void raisedBrightnessIsSaved() throws Exception {
        // The first argument to open is the picker's type, which picks the tool screen; 4 leads to
        // the adjust screen.
        PicAdjustActivity a = open(4, PicAdjustActivity.class);
        // Raising brightness from 50 to 75 must push pixel (40,120), in the red half, from
        // 200/60/40 to above 240/80/50. A width of 320 shows the picture is saved at full size.
        a.mDataBinding.sbBrightness.setProgress(75);
        Bitmap saved = save(a, a.mDataBinding.tvSave);
        assertEquals(320, saved.getWidth());
        int p = saved.getPixel(40, 120);
        assertTrue(Integer.toHexString(p), Color.red(p) > 240 && Color.green(p) > 80 && Color.blue(p) > 50);
    }

    @Test
    public void cropKeepsTheFramedPart() throws Exception {
        PicCutActivity a = open(5, PicCutActivity.class);
        RectF frame = a.mDataBinding.cropView.getCropRect(); // free: the whole shown picture
        // s converts picture pixels into view pixels. Dragging the top-left corner by 80x40
        // picture pixels leaves a 240x200 crop that starts at picture x 80, y 40.
        float s = frame.width() / 320;
        drag(a.mDataBinding.cropView, frame.left, frame.top, frame.left + 80 * s, frame.top + 40 * s);
        Bitmap saved = save(a, a.mDataBinding.tvSave);
        // The tolerance of 1 allows for rounding when view pixels are converted back to picture
        // pixels.
        assertEquals(240, saved.getWidth(), 1);
        assertEquals(200, saved.getHeight(), 1);
        // Saved x 70 and x 90 are picture x 150 and x 170, on either side of the boundary at 160.
        assertEquals(RED, saved.getPixel(70, 100));
        assertEquals(BLUE, saved.getPixel(90, 100));

        a = open(5, PicCutActivity.class);
        a.mDataBinding.rvCut.getChildAt(1).performClick(); // 1:1, then moved to the left edge
        frame = a.mDataBinding.cropView.getCropRect();
        // The 1:1 frame is 240x240. Dragged 200 view pixels left, it stops at the left edge and
        // covers picture x 0 to 240, so saved x 150 is red and x 170 is blue.
        drag(a.mDataBinding.cropView, frame.centerX(), frame.centerY(), frame.centerX() - 200, frame.centerY());
        saved = save(a, a.mDataBinding.tvSave);
        assertEquals(240, saved.getWidth(), 1);
        assertEquals(240, saved.getHeight(), 1);
        assertEquals(RED, saved.getPixel(150, 120));
        assertEquals(BLUE, saved.getPixel(170, 120));
    }

    @Test
    public void stickerIsSavedWhereItStands() throws Exception {
        PicDecalActivity a = open(6, PicDecalActivity.class);
        // Row 0 adds sticker1. The saved pixel is read at the centre coordinates of the shown
        // picture rectangle and must equal the sticker's own centre pixel.
        a.mDataBinding.rvSticker.getChildAt(0).performClick();
        RectF shown = a.mDataBinding.imageViewTouch.getBitmapRect();
        Bitmap sticker = BitmapFactory.decodeResource(a.getResources(), R.drawable.sticker1);
        Bitmap saved = save(a, a.mDataBinding.tvSave);
        int expected = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        assertEquals(expected, saved.getPixel((int) shown.centerX(), (int) shown.centerY()));
    }

    @Test
    public void strokeIsSavedInItsColourAndErased() throws Exception {
        PicDoodleActivity a = open(7, PicDoodleActivity.class);
        a.mDataBinding.rvColor.getChildAt(1).performClick(); // black
        RectF shown = a.mDataBinding.imageViewTouch.getBitmapRect();
        int y = (int) shown.centerY();
        // A horizontal stroke across the shown picture, starting and ending 20 px inside its
        // edges.
        drag(a.mDataBinding.drawingView, shown.left + 20, y, shown.right - 20, y);
        a.mDataBinding.ivEraser.performClick();
        ShadowLooper.idleMainLooper(); // laid out again: the stroke must stay where it was on the picture
        shown = a.mDataBinding.imageViewTouch.getBitmapRect();
        y = (int) shown.centerY();
        a.mDataBinding.sbEraser.setProgress(20); // 45 px
        // A 60 px vertical erase through the centre cuts the black stroke there. The points 10 px
        // on either side of centre then show the original red and blue again.
        drag(a.mDataBinding.drawingView, shown.centerX(), y - 30, shown.centerX(), y + 30);
        Bitmap saved = save(a, a.mDataBinding.tvSave);
        // 30 px in from each edge, the stroke is untouched and still black.
        assertEquals(Color.BLACK, saved.getPixel((int) shown.left + 30, y));
        assertEquals(Color.BLACK, saved.getPixel((int) shown.right - 30, y));
        assertEquals(RED, saved.getPixel((int) shown.centerX() - 10, y));
        assertEquals(BLUE, saved.getPixel((int) shown.centerX() + 10, y));
    }

    /** A one-finger drag from one point to another. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // Down, a move to the midpoint, a move to the end, then up. All share downTime t, so the
        // views see one gesture, and views that act on moves also get a point in between.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
