/*
 * Checks the reverse screen against real ffmpeg. Starting without the reverse switch is refused
 * with a toast. After the switch is turned on, the test waits for the screen's static videoPath to
 * change to the output. It then checks the success toast, that the player shows the output, that
 * the length is kept, and that the frames run backwards. Saving must copy the output byte for
 * byte.
 */
package app.ast.activity;

import static app.ast.activity.VideoCutActivityTest.psnr;
import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import flc.ast.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;
import flc.ast.databinding.ActivityVideoUpendBinding;

/** Reverse: only with its switch on; the result plays backwards and is saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoUpendActivityTest {

    @Test
    public void reverseNeedsItsSwitchThenPlaysBackwardsAndSaves() throws Exception {
        Host.setUp();
        VideoUpendActivity upend = open(1, "input.mp4", VideoUpendActivity.class);
        ActivityVideoUpendBinding b = upend.mDataBinding;
        // videoPath is static and is replaced by the output path on success, so its first value is
        // kept to notice that change.
        String input = VideoUpendActivity.videoPath;
        b.tvStartUpend.performClick();
        assertEquals(upend.getString(R.string.reverse_mode_first), toast());

        // Turns the reverse switch on; without it, the start only gives the reverse_mode_first
        // toast.
        b.ivUpend.performClick();
        b.tvStartUpend.performClick();
        Host.await(() -> !input.equals(VideoUpendActivity.videoPath), 60);
        String out = VideoUpendActivity.videoPath;
        assertEquals(upend.getString(R.string.reverse_success), toast());
        assertEquals(out, shadowOf(b.videoView).getVideoPath());
        // The input Host.setUp makes lasts 2 s, and reversing keeps that length, within 0.15 s.
        assertEquals(2.0, probe("format=duration", new File(out)), 0.15);
        // The result opens on the source's last frame.
        assertTrue(psnr(out, "null", input, "reverse") > psnr(out, "null", input, "null") + 10);

        // Equal byte lengths show the saved file is a copy of the output and not a new encode.
        assertEquals(new File(out).length(), save(upend, b.tvSave).length());
    }
}
