/*
 * Tests four picture tools and holds the helpers the editor tests share. open sets the picker's
 * static type, waits for the rows, taps the input.png row and builds the tool screen from the
 * intent it started. save lists the PNGs under DCIM and Pictures, taps the given button, runs
 * delayed work, follows the intent home, checks the toast and returns the one PNG that is new. The
 * input is 320x240, red on the left and blue on the right, as the pixel checks show.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.R;

/** The filter, mosaic, rotate and text tools, each reached from the picture picker and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {

    private static final int RED = Color.rgb(200, 60, 40);
    private static final int BLUE = Color.rgb(40, 90, 200);

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void filterChangesTheColours() throws Exception {
        // Type 0 leads to the filter screen. The filter from row 1 is applied in the background,
        // so getFilterBitmap is polled before saving.
        PicFilterActivity a = open(0, PicFilterActivity.class);
        a.mDataBinding.recycleView.getChildAt(1).performClick();
        Host.await(() -> PicFilterActivity.getFilterBitmap(a) != null, 10);
        Bitmap saved = save(a, a.mDataBinding.textView);
        assertEquals(320, saved.getWidth());
        // Pixel (40,120) is in the red half. Equal red and green show it turned grey, and a red
        // value other than 200 shows the filter took effect.
        int left = saved.getPixel(40, 120);
        assertEquals(Color.red(left), Color.green(left)); // black and white: grey
        assertTrue(Color.red(left) != Color.red(RED));
    }

    @Test
    public void mosaicChangesTheStrokedAreaOnly() throws Exception {
        PicMosaicActivity a = open(1, PicMosaicActivity.class);
        // The mosaic view takes view coordinates, so picture points (40,120) and (120,120) are
        // mapped through the image matrix before the stroke.
        Matrix m = a.mDataBinding.imageViewTouch.getImageViewMatrix();
        float[] p = {40, 120, 120, 120};
        m.mapPoints(p);
        View v = a.mDataBinding.mosaicView;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, p[2], p[3], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, p[2], p[3], 0));
        Bitmap saved = save(a, a.mDataBinding.ivComplete);
        // The stroked point (80,120) changes colour, while (80,20) above the stroke and (280,120)
        // in the blue half keep theirs.
        assertTrue(saved.getPixel(80, 120) != RED);
        assertEquals(RED, saved.getPixel(80, 20));
        assertEquals(BLUE, saved.getPixel(280, 120));
    }

    @Test
    public void rotateKeepsTheTurnAndTheMirror() throws Exception {
        PicRotateActivity a = open(2, PicRotateActivity.class);
        // Saving an unchanged picture gives the edit tip and starts no activity.
        a.mDataBinding.ivSave.performClick();
        assertEquals(a.getString(R.string.edit_tip), toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.mDataBinding.ivHorizontal.performClick();
        // One second of looper time lets the screen's delayed work finish before the frame is
        // drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drawing the image's parent into a bitmap captures what is shown; 20 px left of centre is
        // blue once the picture is mirrored.
        View frame = (View) a.mDataBinding.rotateImageView.getParent();
        Bitmap shown = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shown));
        assertEquals(BLUE, shown.getPixel(frame.getWidth() / 2 - 20, frame.getHeight() / 2));
        Bitmap mirrored = save(a, a.mDataBinding.ivSave);
        assertEquals(BLUE, mirrored.getPixel(40, 120));
        assertEquals(RED, mirrored.getPixel(280, 120));

        a = open(2, PicRotateActivity.class);
        // A right-angle turn swaps the size to 240x320, and the vertical mirror then flips the
        // turned picture.
        a.mDataBinding.ivRightAngle.performClick();
        a.mDataBinding.ivVertical.performClick();
        Bitmap turned = save(a, a.mDataBinding.ivSave);
        assertEquals(240, turned.getWidth());
        assertEquals(320, turned.getHeight());
        assertEquals(BLUE, turned.getPixel(120, 40)); // turned clockwise, the left half goes on top; mirrored, below
        assertEquals(RED, turned.getPixel(120, 280));
    }

    @Test
    public void textIsDrawnWhereItStands() throws Exception {
        PicTextActivity a = open(3, PicTextActivity.class);
        // Saving before any text is entered gives a tip.
        a.mDataBinding.tvSave.performClick();
        assertEquals(a.getString(R.string.enter_text_first), toast());

        // Looper time is advanced before typing and after confirming, so the screen's delayed
        // steps have finished.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        a.mDataBinding.etText.setText("HELLO");
        a.mDataBinding.ivConfirm.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Bitmap saved = save(a, a.mDataBinding.tvSave);
        // Black pixels along the middle row show the text was drawn; more than 5 are required.
        int black = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            black += saved.getPixel(x, saved.getHeight() / 2) == Color.BLACK ? 1 : 0;
        }
        assertTrue(black > 5);
    }

    /** Opens the picker for a tool, taps the picture's row and starts the screen the pick leads to. */
    static <T extends Activity> T open(int type, Class<T> tool) throws Exception {
        // type is static and read by the picker to choose the screen a pick leads to, so it is set
        // before the build.
        SelPicActivity.type = type;
        // visible() attaches the window, so the list lays out its rows.
        SelPicActivity sel = Robolectric.buildActivity(SelPicActivity.class).setup().visible().get();
        Host.await(() -> sel.mDataBinding.recycleView.getChildCount() > 0, 10);
        // The loop has no bound, so input.png must be among the listed pictures.
        int row = 0;
        while (!SelPicActivity.getPicAdapter(sel).getItem(row).getPath().endsWith("input.png")) {
            row++;
        }
        // findViewHolderForAdapterPosition gives a holder only for a row that is laid out.
        sel.mDataBinding.recycleView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(tool, intent).setup().visible().get();
        // Idled so the tool screen's posted setup has run before the caller touches it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps save, waits for home to open with the success toast, and reads back the PNG saved to the album. */
    static Bitmap save(Activity a, View button) throws Exception {
        // The PNGs that exist before the click, so the new one can be told apart.
        List<File> before = pngs();
        button.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the screens' delayed saves
        // peekNextStartedActivity leaves the intent in place for the check below.
        Host.await(() -> shadowOf(a).peekNextStartedActivity() != null, 10);
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.save_success_tip), toast());
        List<File> added = pngs();
        // Removing the earlier files must leave exactly one; no new file, or more than one, fails.
        added.removeAll(before);
        assertEquals(1, added.size());
        Bitmap saved = BitmapFactory.decodeFile(added.get(0).getPath());
        assertNotNull(saved);
        return saved;
    }

    /** The text of the last toast (utilcodex shows it in its own view). */
    static String toast() {
        // Unlike the other files' toast helpers, this one does not idle the looper; save calls it
        // after idling.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Gathers the PNGs under DCIM and Pictures at any depth.
     */
    private static List<File> pngs() {
        List<File> found = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            collect(Environment.getExternalStoragePublicDirectory(dir), found);
        }
        return found;
    }

    private static void collect(File dir, List<File> found) {
        // listFiles returns null for a missing folder, which is treated as empty.
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) {
                collect(f, found);
            } else if (f.getName().toLowerCase().endsWith(".png")) {
                found.add(f);
            }
        }
    }
}
