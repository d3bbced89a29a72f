/*
 * Builds screens under a 320x640 dp configuration with native graphics, so text and views are
 * measured with real metrics. Each test first sets a screen's static input to the video or picture
 * that Host.setUp leaves in the public Movies and Pictures folders, then builds the activity. It
 * checks the laid-out views themselves (line counts, text widths, hit rectangles, measured
 * heights) instead of reading layout files.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.Host;
import flc.ast.R;

/** On a 320 dp wide screen every control reads: labels whole, marks clear of labels, rows whole, bars where they start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp")
public class NarrowScreensTest {

    /**
     * Only the paths are built here; whether the files exist is not checked.
     */
    private String video;
    private String picture;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "input.mp4").getPath();
        picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "input.png").getPath();
    }

    @Test
    public void albumTabsShowAllThreeLabels() {
        // listPath is static and read by the album when it is built, so it is replaced with a
        // fresh one-picture list first.
        MusicAlbumActivity.listPath = new ArrayList<>(Arrays.asList(picture));
        MusicAlbumActivity album = Robolectric.buildActivity(MusicAlbumActivity.class).setup().get();
        // The looper is idled so the posted layout and tab setup are done before anything is
        // measured.
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.tvTabFilter, R.id.tvTabMusic, R.id.tvTabTransition}) {
            TextView label = album.findViewById(id);
            // A single line that is at least as wide as its measured text means the label is
            // neither wrapped nor clipped. measureText uses the label's own paint, so its font
            // size counts.
            assertEquals(1, label.getLineCount());
            assertTrue(label.getWidth() >= label.getPaint().measureText(label.getText().toString()));
        }
    }

    @Test
    public void adjustRowsNameTheirSliderBesideTheValue() {
        PicAdjustActivity.imgPath = picture;
        PicAdjustActivity adjust = Robolectric.buildActivity(PicAdjustActivity.class).setup().get();
        int[] names = {R.string.brightness, R.string.contrast, R.string.saturation};
        View[] bars = {adjust.mDataBinding.sbBrightness, adjust.mDataBinding.sbContrast, adjust.mDataBinding.sbSaturation};
        TextView[] values = {adjust.mDataBinding.tvBrightness, adjust.mDataBinding.tvContrast, adjust.mDataBinding.tvSaturation};
        for (int i = 0; i < 3; i++) {
            // Each of the three sliders starts at 50.
            assertEquals("50", values[i].getText().toString());
            ViewGroup row = (ViewGroup) bars[i].getParent();
            boolean named = false;
            // The name may be any child of the slider's parent row, so every child is scanned. The
            // |= keeps a match once one is found.
            for (int k = 0; k < row.getChildCount(); k++) {
                named |= row.getChildAt(k) instanceof TextView
                        && ((TextView) row.getChildAt(k)).getText().toString().equals(adjust.getString(names[i]));
            }
            // The expected name is used as the failure message, so a failure says which row lacks
            // it.
            assertTrue(adjust.getString(names[i]), named);
        }
    }

    @Test
    public void rotateBarStartsAtTheUnturnedAngle() {
        PicRotateActivity.imgPath = picture;
        PicRotateActivity rotate = Robolectric.buildActivity(PicRotateActivity.class).setup().get();
        // A progress of 0 is the unturned angle.
        assertEquals(0, rotate.mDataBinding.sbAngle.getProgress());
    }

    @Test
    public void videoRotateShowsLeftSelectedClearOfTheLabels() {
        VideoRotateActivity.videoPath = video;
        VideoRotateActivity rotate = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Left is selected when the screen opens, so after the horizontal flip is tapped, both
        // marks should be visible.
        rotate.mDataBinding.ivHorizontalTurn.performClick();
        ShadowLooper.idleMainLooper();
        for (View mark : new View[]{rotate.mDataBinding.ivLeftSel, rotate.mDataBinding.ivHorizontalSel}) {
            assertEquals(View.VISIBLE, mark.getVisibility());
            // Child 1 of each mark's parent is taken as the label. getHitRect gives both
            // rectangles in the parent's coordinates, so they can be compared directly.
            ViewGroup button = (ViewGroup) mark.getParent();
            Rect markArea = new Rect();
            Rect labelArea = new Rect();
            mark.getHitRect(markArea);
            button.getChildAt(1).getHitRect(labelArea);
            assertFalse(Rect.intersects(markArea, labelArea));
        }
    }

    @Test
    public void spliceListShowsWholeRows() {
        VideoSpliceActivity.listPath = new ArrayList<>(Arrays.asList(video));
        VideoSpliceActivity splice = Robolectric.buildActivity(VideoSpliceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Child 0 is the first row on screen.
        View row = splice.mDataBinding.rvVideo.getChildAt(0);
        int listHeight = splice.mDataBinding.rvVideo.getHeight();
        // Measuring with an unspecified height gives the row's natural height. That height must
        // not exceed the list's height, or the row would be cut off.
        row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(row.getMeasuredHeight() <= listHeight);
    }
}
