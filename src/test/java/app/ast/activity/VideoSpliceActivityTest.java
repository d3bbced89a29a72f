package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.Host;
import flc.ast.HomeActivity;
import flc.ast.R;

/** Join: two clips picked on the device are joined end to end, previewed and saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class VideoSpliceActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** Opens the picker for tool type, taps the row of the video named name and opens what it starts. */
    static <T extends Activity> T open(int type, String name, Class<T> screen) throws Exception {
        SelVideoActivity.type = type;
        Intent next = shadowOf(tap(Robolectric.buildActivity(SelVideoActivity.class).setup().get(), name))
                .getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the picker's row of the video named name. */
    static SelVideoActivity tap(SelVideoActivity picker, String name) throws Exception {
        Host.await(() -> SelVideoActivity.getVideoList(picker).size() > 0, 10);
        ShadowLooper.idleMainLooper();
        List<SelectMediaEntity> rows = SelVideoActivity.getVideoAdapter(picker).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getPath().endsWith("/" + name)) {
                picker.mDataBinding.videoRecycleView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        return picker;
    }

    /** Taps save; checks the toast and that home opens, and returns the gallery copy. */
    static File save(Activity screen, View saveButton) throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        List<String> before = Arrays.asList(movies.list());
        saveButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.await(() -> shadowOf(screen).peekNextStartedActivity() != null, 20);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(screen.getString(R.string.save_success_tip), toast());
        File[] copies = movies.listFiles(f -> !before.contains(f.getName()));
        assertEquals(1, copies.length);
        return copies[0];
    }

    /** The text of the last toast (the toast library puts it in a view of its own). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    static double probe(String entry, File file) throws Exception {
        return Double.parseDouble(Host.run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0",
                file.getPath()).trim().split("\n")[0]);
    }

    @Test
    public void joinsTwoClipsAndSaves() throws Exception {
        Host.video("second.mp4", 1);
        VideoSpliceActivity splice = open(5, "input.mp4", VideoSpliceActivity.class);
        View row = splice.mDataBinding.rvVideo.findViewHolderForAdapterPosition(0).itemView;

        // One clip: neither join nor save nor removing it.
        splice.mDataBinding.ivSplice.performClick();
        assertEquals(splice.getString(R.string.splice_min_2), toast());
        splice.mDataBinding.ivSpliceSave.performClick();
        assertEquals(splice.getString(R.string.save_select_effect_btn_tips), toast());
        row.findViewById(R.id.ivClose).performClick();
        assertEquals(splice.getString(R.string.splice_min_1), toast());
        assertEquals(1, VideoSpliceActivity.listPath.size());

        // Add the second clip through the picker, which returns it.
        splice.mDataBinding.ivAddVideo.performClick();
        Intent again = shadowOf(splice).getNextStartedActivity();
        SelVideoActivity picker = tap(Robolectric.buildActivity(SelVideoActivity.class, again).setup().get(), "second.mp4");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(splice).receiveResult(again, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(2, VideoSpliceActivity.listPath.size());

        splice.mDataBinding.ivSplice.performClick();
        Host.await(() -> !VideoSpliceActivity.getSavePath(splice).isEmpty(), 60);
        String joined = VideoSpliceActivity.getSavePath(splice);
        assertEquals(joined, shadowOf(splice.mDataBinding.videoView).getVideoPath());
        // When the joined video ends, the preview stays on it.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(joined);
        player.prepare();
        shadowOf(splice.mDataBinding.videoView).getOnCompletionListener().onCompletion(player);
        assertEquals(joined, shadowOf(splice.mDataBinding.videoView).getVideoPath());

        assertEquals(3.0, probe("format=duration", save(splice, splice.mDataBinding.ivSpliceSave)), 0.15);
    }
}
