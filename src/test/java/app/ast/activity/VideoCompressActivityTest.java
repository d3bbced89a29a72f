package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.probe;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;

/** Compress: the video is written again at a share of its frame size and bitrate, and saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoCompressActivityTest {

    @Test
    public void compressesToTheChosenSizeAndBitrate() throws Exception {
        Host.setUp();
        VideoCompressActivity compress = open(6, "input.mp4", VideoCompressActivity.class);
        Host.await(() -> VideoCompressActivity.getWidth(compress) > 0, 10);
        compress.mDataBinding.sbResolution.setProgress(50);
        compress.mDataBinding.sbBitrate.setProgress(10);
        compress.mDataBinding.ivCompress.performClick();
        Host.await(() -> !VideoCompressActivity.videoPath.endsWith("/input.mp4"), 60);

        File copy = save(compress, compress.mDataBinding.tvSave);
        assertEquals(160, probe("stream=width", copy), 0);
        assertEquals(120, probe("stream=height", copy), 0);
        // A tenth of the source's 120 kbit/s; left to itself the encoder takes about 50.
        assertTrue(probe("stream=bit_rate", copy) < 25000);
    }

    @Test
    public void keepsTheChosenShareOfAHighBitrate() throws Exception {
        Host.setUp();
        // A second of lossless noise, far above 2^31 / 100 bit/s, where level times bitrate overflows an int.
        File noisy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "noise.mp4");
        Host.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=640x480:rate=30:duration=1",
                "-vf", "noise=alls=40:allf=t", "-c:v", "libx264", "-preset", "ultrafast", "-qp", "0", "-pix_fmt",
                "yuv420p", noisy.getPath());
        double source = probe("stream=bit_rate", noisy);
        assertTrue(source > 50e6);
        VideoCompressActivity compress = open(6, "noise.mp4", VideoCompressActivity.class);
        Host.await(() -> VideoCompressActivity.getWidth(compress) > 0, 10);
        compress.mDataBinding.sbResolution.setProgress(100);
        compress.mDataBinding.sbBitrate.setProgress(80);
        compress.mDataBinding.ivCompress.performClick();
        Host.await(() -> !VideoCompressActivity.videoPath.endsWith("/noise.mp4"), 60);

        // Left to itself the encoder takes about a fifth of the source.
        File copy = save(compress, compress.mDataBinding.tvSave);
        assertTrue(probe("stream=bit_rate", copy) > 0.6 * source);
    }
}
