/*
 * Checks that the back arrow on two screens acts like the system back key. On the picture picker a
 * tap finishes the activity. On the video cut screen, once it is given a movie path, a tap leaves
 * the activity running and shows a dialog instead. Host.setUp is called before either screen is
 * built.
 */
package app.ast.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Host;

/** A back arrow goes the way the system back key goes: a plain screen closes, an editor asks first. */
@RunWith(RobolectricTestRunner.class)
public class BackArrowTest {

    @Test
    public void backArrowClosesOrAsks() throws Exception {
        Host.setUp();
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        picker.mDataBinding.ivBack.performClick();
        assertTrue(picker.isFinishing());

        // The cut screen takes its input from a static field, so the field is set here before the
        // activity is built; the path points into the public Movies folder.
        VideoCutActivity.videoPath = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES), "input.mp4").getAbsolutePath();
        VideoCutActivity cut = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        cut.mDataBinding.ivBack.performClick();
        // A screen that asks first is one that is not finishing and has a dialog showing;
        // getLatestDialog returns the most recent dialog Robolectric recorded.
        assertFalse(cut.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
