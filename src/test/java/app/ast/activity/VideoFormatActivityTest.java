/*
 * Opens the format tool as type 7. Saving before converting only shows the space toast. Picking
 * MKV and tapping ivSet then converts, and the saved copy must have a .mkv name and a container
 * that ffprobe calls matroska.
 */
package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.save;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;
import flc.ast.R;

/** Convert format: the video is written again in the chosen container and saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoFormatActivityTest {

    @Test
    public void convertsToMkvAndSaves() throws Exception {
        Host.setUp();
        VideoFormatActivity format = open(7, "input.mp4", VideoFormatActivity.class);
        format.mDataBinding.tvFormatSave.performClick();
        assertEquals(format.getString(R.string.insufficient_space), toast());

        format.mDataBinding.tvFormatMkv.performClick();
        format.mDataBinding.ivSet.performClick();
        // getSavePath becoming non-empty marks the end of the conversion.
        Host.await(() -> !VideoFormatActivity.getSavePath(format).isEmpty(), 60);

        File copy = save(format, format.mDataBinding.tvFormatSave);
        assertTrue(copy.getName().endsWith(".mkv"));
        // ffprobe can report several comma-separated names for one demuxer, as in "matroska,webm",
        // so the check uses contains rather than equals.
        assertTrue(Host.run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0",
                copy.getPath()).contains("matroska"));
    }
}
