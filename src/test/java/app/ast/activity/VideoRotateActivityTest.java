/*
 * Opens the rotate tool as type 2 and taps turn right, horizontal mirror and start, in that order.
 * It waits for the static videoPath to change to the output, then checks three things: the preview
 * plays the output, its picture matches the source turned and mirrored by ffmpeg, and the saved
 * copy has the swapped frame size.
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
import flc.ast.databinding.ActivityVideoRotateBinding;

/** Rotate and mirror: a 320x240 video turned right and mirrored is 240x320, and is saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoRotateActivityTest {

    @Test
    public void turnsRightMirrorsAndSaves() throws Exception {
        Host.setUp();
        VideoRotateActivity rotate = open(2, "input.mp4", VideoRotateActivity.class);
        ActivityVideoRotateBinding b = rotate.mDataBinding;
        String input = VideoRotateActivity.videoPath;
        b.ivRightTurn.performClick();
        b.ivHorizontalTurn.performClick();
        b.ivStartRotate.performClick();
        Host.await(() -> !input.equals(VideoRotateActivity.videoPath), 60);
        String out = VideoRotateActivity.videoPath;
        assertEquals(out, shadowOf(b.videoView).getVideoPath());
        // Turned right, then mirrored left to right.
        assertTrue(psnr(out, "null", input, "transpose=1,hflip") > 30);

        File saved = save(rotate, b.ivRotateSave);
        // A quarter turn swaps 320 by 240 to 240 by 320, and mirroring keeps the size.
        assertEquals(240, probe("stream=width", saved), 0);
        assertEquals(320, probe("stream=height", saved), 0);
    }
}
