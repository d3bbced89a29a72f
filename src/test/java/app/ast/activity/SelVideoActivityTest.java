/*
 * Tests the video picker in three cases: a pick routed to each of ten tools by the static
 * SelVideoActivity.type, a pick returned as a result when started with the "Again" extra, and an
 * empty movies folder. clickFirstRow is shared with SelPicActivityTest. Each tool receives the
 * picked path through a static videoPath field, read back by reflection, except
 * VideoSpliceActivity, which appends it to its static listPath.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;

/** The video picker lists the device's videos and routes a pick to the tool its type names. */
@RunWith(RobolectricTestRunner.class)
public class SelVideoActivityTest {

    /**
     * This is the path expected in the first row; emptyLibraryShowsTheHint deletes the file.
     */
    private String video;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "input.mp4")
                .getAbsolutePath();
    }

    /** Clicks the first row of a picker's list once the background load has filled it. */
    static void clickFirstRow(RecyclerView list) throws InterruptedException {
        // Until the background load binds a row, getChildAt(0) would return null, so the click
        // waits for the first child.
        Host.await(() -> list.getChildCount() > 0, 10);
        list.getChildAt(0).performClick();
    }

    @Test
    public void pickOpensTheToolOfEachTypeWithThatVideo() throws Exception {
        // The index is the type number in the picker's routing order, from 0 for cut to 9 for
        // speed.
        Class<?>[] tools = {VideoCutActivity.class, VideoUpendActivity.class, VideoRotateActivity.class,
                VideoFilterActivity.class, VideoAudioActivity.class, VideoSpliceActivity.class,
                VideoCompressActivity.class, VideoFormatActivity.class, VideoTailorActivity.class,
                VideoSpeedActivity.class};
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        for (int type = 0; type < tools.length; type++) {
            // The join tool holds a list rather than one path, so the list is emptied instead;
            // that makes listPath.get(0) below this pick.
            if (tools[type] == VideoSpliceActivity.class) {
                VideoSpliceActivity.listPath.clear();
            } else {
                tools[type].getField("videoPath").set(null, null);
            }
            // The same picker screen serves every pass; only this static type changes before each
            // click.
            SelVideoActivity.type = type;
            clickFirstRow(picker.mDataBinding.videoRecycleView);
            Intent started = shadowOf(picker).getNextStartedActivity();
            assertEquals("type " + type, tools[type].getName(), started.getComponent().getClassName());
            Object input = tools[type] == VideoSpliceActivity.class ? VideoSpliceActivity.listPath.get(0)
                    : tools[type].getField("videoPath").get(null);
            assertEquals("type " + type, video, input);
        }
    }

    @Test
    public void startedAgainReturnsThePick() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SelVideoActivity.class).putExtra("Again", true);
        // With the "Again" extra set, a pick must finish the picker with a result instead of
        // starting a tool.
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        clickFirstRow(picker.mDataBinding.videoRecycleView);
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the picked path under the "videoPath" extra.
        assertEquals(video, shadowOf(picker).getResultIntent().getStringExtra("videoPath"));
    }

    @Test
    public void emptyLibraryShowsTheHint() throws Exception {
        new File(video).delete();
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        // Deleting the only video leaves nothing to list, so the hint must appear and the list
        // must be hidden.
        Host.await(() -> picker.mDataBinding.videoHintView.getVisibility() == View.VISIBLE, 10);
        assertEquals(View.GONE, picker.mDataBinding.videoRecycleView.getVisibility());
    }
}
