/*
 * Checks the crop screen end to end with real ffmpeg. A brightness ramp video is made, the screen
 * is opened on it, one crop frame is chosen and applied twice, and ffprobe measures each output's
 * width and its top-left brightness. prepared gives the screen the video's frame size, which it
 * must have before the first crop and again after it, because the preview then plays the cropped
 * file. leftEdge turns "cropped further right" into a higher brightness value. The steps must run
 * in this order: a save before any crop is refused, and the second crop works on the first crop's
 * output.
 */
package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;
import flc.ast.R;

/** Crop: the video keeps the area in the crop frame; a second crop cuts the first's result. */
@RunWith(RobolectricTestRunner.class)
public class VideoTailorActivityTest {

    /** Robolectric's VideoView never prepares its file: tells the screen the file's frame size as a player does. */
    private static void prepared(VideoView view) throws Exception {
        // The path is whatever the screen last handed its VideoView, so after a crop this probes
        // the cropped file and not the source.
        File file = new File(shadowOf(view).getVideoPath());
        int width = (int) probe("stream=width", file);
        int height = (int) probe("stream=height", file);
        // Only the two size getters are overridden, so the listener gets the probed size of the
        // file now in the view.
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        });
    }

    /** The brightness at the top left of the first frame (the test video gets brighter to the right). */
    private static double leftEdge(String path) throws Exception {
        // crop=4:4:0:0 keeps the top-left 4x4 block, signalstats tags each frame with its mean
        // luma (YAVG), -read_intervals %+#1 stops after one frame, and csv=p=0 prints the bare
        // number, so the first output line is parsed.
        return Double.parseDouble(Host.run("ffprobe", "-v", "error", "-f", "lavfi", "-i",
                "movie=" + path + ",crop=4:4:0:0,signalstats", "-read_intervals", "%+#1",
                "-show_entries", "frame_tags=lavfi.signalstats.YAVG", "-of", "csv=p=0").trim().split("\n")[0]);
    }

    @Test
    public void cropsToTheFrameTwiceAndSaves() throws Exception {
        Host.setUp();
        // Luma is set from each pixel's column, from 0 at the left to just under 255 at the right,
        // with neutral chroma. A crop's left-edge brightness therefore tells where in the
        // 320-pixel width it starts.
        Host.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "nullsrc=s=320x240:r=15:d=2,geq=lum='X*255/W':cb=128:cr=128",
                "-pix_fmt", "yuv420p", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        "ramp.mp4").getPath());
        // 8 is the crop tool's code, matching tool_crop's place in the label list of
        // HomeActivityTest.
        VideoTailorActivity tailor = open(8, "ramp.mp4", VideoTailorActivity.class);
        // Saving before any crop has been made only shows the select-an-effect tip.
        tailor.mDataBinding.ivTailorSave.performClick();
        assertEquals(tailor.getString(R.string.save_select_effect_btn_tips), toast());

        prepared(tailor.mDataBinding.videoView);
        // Item 1 of rvCut sets a crop frame; getCutArr then gives its corners in cutView pixels,
        // with indices 0 and 2 the left and right edges.
        tailor.mDataBinding.rvCut.findViewHolderForAdapterPosition(1).itemView.performClick();
        float[] frame = tailor.mDataBinding.cutView.getCutArr();
        tailor.mDataBinding.ivCrop.performClick();
        // The crop runs in the background, so the main looper is pumped until a save path appears,
        // for at most 60 s.
        Host.await(() -> !VideoTailorActivity.getSavePath(tailor).isEmpty(), 60);
        String first = VideoTailorActivity.getSavePath(tailor);
        int width = (int) probe("stream=width", new File(first));
        // The output width is the frame's share of the view times the source width. For a frame
        // spanning half the view, that is 0.5 × 320 = 160 px, within 2 px for encoder rounding.
        assertEquals((frame[2] - frame[0]) / tailor.mDataBinding.cutView.getWidth() * 320, width, 2);
        // Rules out an output that kept the full 320-pixel width.
        assertTrue(width < 300);

        // The preview now shows the crop; the same frame again cuts into the crop, further right.
        prepared(tailor.mDataBinding.videoView);
        // Same frame, but the screen now works on the first result, so this cuts into the crop.
        tailor.mDataBinding.ivCrop.performClick();
        // Waiting for a path different from the first tells the second result apart from the
        // first.
        Host.await(() -> !VideoTailorActivity.getSavePath(tailor).equals(first), 60);
        File copy = save(tailor, tailor.mDataBinding.ivTailorSave);
        // The same share now applies to the first result's width: half of 160 gives 80 px.
        assertEquals((frame[2] - frame[0]) / tailor.mDataBinding.cutView.getWidth() * width, probe("stream=width", copy), 2);
        // A brighter top-left corner by more than 10 luma levels shows the second crop starts
        // further right on the ramp.
        assertTrue(leftEdge(copy.getPath()) > leftEdge(first) + 10);
    }
}
