/*
 * Tests the cut tool, opened as type 0. With no range set, cut and save are both refused with
 * toasts. Two drags then move the end sliders to a quarter and to three quarters of the track. The
 * cut and its saved gallery copy must each last about one second. The psnr helper is shared with
 * the filter and rotate tests.
 */
package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import flc.ast.Host;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCutBinding;

/** Cut: the range dragged on the track is kept and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoCutActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** PSNR of the first frames of a and b after the filters aFilter and bFilter (e.g. "null", "reverse"). */
    static double psnr(String a, String aFilter, String b, String bFilter) throws Exception {
        // Each input is filtered and trimmed to its first frame, and ffmpeg's psnr filter compares
        // the two frames; output goes to the null muxer, and the score is read from the log that
        // Host.run returns.
        String log = Host.run("ffmpeg", "-i", a, "-i", b, "-filter_complex", "[0:v]" + aFilter + ",trim=end_frame=1[x];[1:v]"
                + bFilter + ",trim=end_frame=1[y];[x][y]psnr", "-f", "null", "-");
        Matcher m = Pattern.compile("average:(\\S+)").matcher(log);
        assertTrue(log, m.find());
        // Identical frames score "inf", which becomes 100 so that a check such as "> 30" still
        // passes.
        return m.group(1).equals("inf") ? 100 : Double.parseDouble(m.group(1));
    }

    /**
     * Sends a down at fromX and an up at toX 50 ms later with no move events between, so the track
     * has to act on the up alone.
     */
    private static void drag(View track, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = track.getHeight() / 2f;
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void cutKeepsTheDraggedRangeAndSavesIt() throws Exception {
        VideoCutActivity cut = open(0, "input.mp4", VideoCutActivity.class);
        ActivityVideoCutBinding b = cut.mDataBinding;
        b.ivCut.performClick();
        assertEquals(cut.getString(R.string.cut_fail), toast());
        b.tvCutSave.performClick();
        assertEquals(cut.getString(R.string.insufficient_space), toast());

        // The sliders sit at the track's ends; drag them to a quarter and three quarters (0.5 s to 1.5 s).
        int w = b.trackView.getWidth();
        // The slider is taken as the larger of 16 px and a quarter of the track height, with the
        // usable span between the sliders. For example, w = 400 and height 40 give slider 16: the
        // first drag goes from 16 to 16 + 368/4 = 108, the second from 384 to 16 + 276 = 292.
        float slider = Math.max(16f, b.trackView.getHeight() / 4f);
        drag(b.trackView, slider, slider + (w - 2 * slider) / 4);
        drag(b.trackView, w - slider, slider + (w - 2 * slider) * 3 / 4);
        b.ivCut.performClick();
        // The button is disabled while cutting, so its re-enabling marks the end of the job.
        assertFalse(b.ivCut.isEnabled());
        Host.await(() -> b.ivCut.isEnabled(), 30);
        assertEquals(cut.getString(R.string.cut_success), toast());
        // A quarter to three quarters of the two-second source is one second, accepted within 0.15
        // s.
        assertEquals(1.0, probe("format=duration", new File(VideoCutActivity.getSavePath(cut))), 0.15);

        assertEquals(1.0, probe("format=duration", save(cut, b.tvCutSave)), 0.15);
    }
}
