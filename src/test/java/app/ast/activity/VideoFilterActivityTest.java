/*
 * Opens the filter tool as type 3 and taps the third filter row. It then waits for the static
 * videoPath to move to the filtered output and checks that the preview plays that output. The
 * output's first frame must differ clearly from the source's. The saved copy must last about two
 * seconds and have the output's exact byte length.
 */
package app.ast.activity;

import static app.ast.activity.VideoCutActivityTest.psnr;
import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;
import flc.ast.databinding.ActivityVideoFilterBinding;

/** Filter: a tapped colour filter tints the video, which is played and saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoFilterActivityTest {

    @Test
    public void tintsWithThePickedFilterAndSaves() throws Exception {
        Host.setUp();
        VideoFilterActivity filter = open(3, "input.mp4", VideoFilterActivity.class);
        ActivityVideoFilterBinding b = filter.mDataBinding;
        String input = VideoFilterActivity.videoPath;
        // Waits for more than two rows so that child 2 exists.
        Host.await(() -> b.rvFilter.getChildCount() > 2, 10);
        b.rvFilter.getChildAt(2).performClick();
        Host.await(() -> !input.equals(VideoFilterActivity.videoPath), 60);
        String out = VideoFilterActivity.videoPath;
        assertEquals(out, shadowOf(b.videoView).getVideoPath());
        // A PSNR under 25 dB shows the tint changed the frame noticeably; identical frames would
        // score 100.
        assertTrue(psnr(out, "null", input, "null") < 25);

        File saved = save(filter, b.tvFilterSave);
        assertEquals(2.0, probe("format=duration", saved), 0.15);
        // Equal lengths show the gallery copy is the output file as it is, not encoded again.
        assertEquals(new File(out).length(), saved.length());
    }
}
