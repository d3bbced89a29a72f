/*
 * Drives the slideshow flow through Robolectric. setUp seeds pictures, opens home and switches to
 * the template fragment. Each test then taps a template row to open the photo picker and follows
 * the started intents on to the album screen. The helpers lay out RecyclerViews before they read
 * rows, turn each started intent into a new activity controller, and read toast text. The album's
 * static listPath and the static MusicPlayer.mediaPlayer carry state between screens. The export
 * is checked by passing ffprobe arguments to Host.run and parsing what it returns.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import audio.MusicPlayer;
import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.R;
import flc.ast.fragment.VideoTempFragment;

/** The slideshow: templates, the photo picker, the album's tabs and its export. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {

    private HomeActivity home;
    /**
     * The fragment that sits in home's container once the template tab has been tapped.
     */
    private VideoTempFragment temp;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // Three pictures of different sizes are seeded: 160x120, 320x240 and 480x360.
        for (int i = 1; i <= 3; i++) {
            Host.picture("photo" + i + ".png", 160 * i, 120 * i);
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabTemp.performClick();
        // The looper is idled so the fragment switch started by the tab has run before the
        // container is looked up.
        ShadowLooper.idleMainLooper();
        temp = (VideoTempFragment) home.getSupportFragmentManager()
                .findFragmentById(home.mDataBinding.flContainer.getId());
    }

    /** Row i of a list, laid out first. */
    private static View row(RecyclerView list, int i) {
        ShadowLooper.idleMainLooper();
        // Rows exist only after measure and layout, and without a layout pass
        // findViewHolderForAdapterPosition finds no holder for row i. An exact 1080x1920 spec
        // gives the list room to bind its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list. */
    private static void tap(RecyclerView list, int i) {
        row(list, i).performClick();
        // The looper is idled so work posted by the click, such as a started activity or an
        // adapter update, has run before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one started last. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed once. Building the next screen from that intent hands over its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The text of the last toast (utilcodex shows it in its own view). */
    private static String toast() {
        // The toast may be shown through posted work, so the looper is drained before it is read.
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Opens the picker from the first template row and waits for its pictures. */
    private MusicSelPicActivity openPicker(int pictures) throws Exception {
        tap(temp.mDataBinding.recycleView, 0);
        MusicSelPicActivity picker = next(home, MusicSelPicActivity.class).get();
        // The picker loads its pictures in the background, so its list is polled until it holds at
        // least the expected count. That count includes the input.png that Host.setUp leaves in
        // Pictures: three seeded photos give 4, and ten give 11.
        Host.await(() -> MusicSelPicActivity.getPictureAdapter(picker).getData().size() >= pictures, 60);
        return picker;
    }

    /** The job: three photos in black and white with a transition and music become a 9 s video with sound. */
    @Test
    public void templatePickFilterTransitionMusicExportsToGallery() throws Exception {
        MusicSelPicActivity picker = openPicker(4);
        for (int i = 0; i < 3; i++) {
            tap(picker.mDataBinding.rvPictureList, i);
        }
        picker.mDataBinding.tvSelPicNext.performClick();
        MusicAlbumActivity album = next(picker, MusicAlbumActivity.class).get();
        // Each tab is opened before its list is tapped. Filter row 1 is black and white, as the
        // saturation check shows, and transition row 2 and music row 3 are also chosen.
        album.mDataBinding.llTabFilter.performClick();
        tap(album.mDataBinding.rvAlbumFilter, 1);
        album.mDataBinding.llTabTransition.performClick();
        tap(album.mDataBinding.rvAlbumTransition, 2);
        album.mDataBinding.llTabMusic.performClick();
        tap(album.mDataBinding.rvAlbumMusic, 3);
        // The music choice completes later. Export waits until the presenter's musicUri is set, so
        // the track goes into the video.
        Host.await(() -> MusicAlbumActivity.getMoviePresenter(album).musicUri != null, 10);

        album.mDataBinding.tvAlbumExport.performClick();
        // Export is the slowest step, so it gets the longest limit, 180. peekNextStartedActivity
        // looks at the intent without removing it, so the next line can still read it.
        Host.await(() -> shadowOf(album).peekNextStartedActivity() != null, 180);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        assertEquals(album.getString(R.string.save_success_tip), toast());
        // input.mp4, which Host.setUp places in Movies, is left out, so only the exported movie
        // remains.
        File[] videos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .listFiles((dir, name) -> !name.equals("input.mp4"));
        assertEquals(1, videos.length);
        // With csv=p=0, ffprobe prints one codec type per stream and then the format duration,
        // each on its own line; at least one stream line must say audio.
        String probe = Host.run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "csv=p=0", videos[0].getAbsolutePath());
        assertTrue(probe, probe.contains("audio"));
        // The greedy (?s).*\n strips everything up to the last newline, which leaves the duration.
        // For example, "video\naudio\n9.04" becomes "9.04".
        double seconds = Double.parseDouble(probe.trim().replaceAll("(?s).*\n", ""));
        // Three photos at three seconds each give 9 s, with 0.5 s allowed either way.
        assertEquals(3 * 3, seconds, 0.5);
        // The lavfi movie source decodes the export, and signalstats tags each frame with its
        // highest saturation. The output must be nothing but zeros, one per frame, meaning no
        // frame has colour.
        String saturation = Host.run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + videos[0] + ",signalstats",
                "-show_entries", "frame_tags=lavfi.signalstats.SATMAX", "-of", "csv=p=0");
        assertTrue("black and white", saturation.trim().matches("(0\\s*)+"));
    }

    /** Confirming with none ticked gives its tip; a tenth tick gives its tip and is refused. */
    @Test
    public void pickerTakesOneToNinePhotos() throws Exception {
        // These seven small pictures plus the three from setUp make ten photos; with input.png the
        // picker lists 11.
        for (int i = 4; i <= 10; i++) {
            Host.picture("photo" + i + ".png", 40, 30);
        }
        MusicSelPicActivity picker = openPicker(11);
        // With nothing ticked, confirming shows the one-photo tip and starts no activity.
        picker.mDataBinding.tvSelPicNext.performClick();
        assertEquals(picker.getString(R.string.pick_one_photo), toast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // Ten taps: rows 0 to 8 are ticked, and the tenth tap, on row 9, raises the limit tip and
        // leaves that row unticked.
        for (int i = 0; i < 10; i++) {
            tap(picker.mDataBinding.rvPictureList, i);
        }
        assertEquals(picker.getString(R.string.max_nine_photos), toast());
        assertFalse(MusicSelPicActivity.getPictureAdapter(picker).getItem(9).isChecked());
        picker.mDataBinding.tvSelPicNext.performClick();
        // next asserts that the album screen was started. listPath is static, so its nine entries
        // can be read without building the screen.
        next(picker, MusicAlbumActivity.class);
        assertEquals(9, MusicAlbumActivity.listPath.size());
    }

    /** Back asks first (cancel stays, confirm leaves); after leaving, the picker's ticked photos still go on. */
    @Test
    public void leavingTheAlbumAsksAndKeepsThePickersPhotos() throws Exception {
        MusicSelPicActivity picker = openPicker(4);
        tap(picker.mDataBinding.rvPictureList, 0);
        tap(picker.mDataBinding.rvPictureList, 1);
        picker.mDataBinding.tvSelPicNext.performClick();
        ActivityController<MusicAlbumActivity> album = next(picker, MusicAlbumActivity.class);

        // The back arrow raises the dialog. tv_1 cancels it, which closes the dialog and leaves
        // the album open.
        album.get().mDataBinding.ivAlbumBack.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_1).performClick();
        assertFalse(dialog.isShowing() || album.get().isFinishing());
        // The system back key shows the same dialog object again, so its tv_2 is found on the
        // dialog fetched before. tv_2 confirms, and the screen finishes.
        album.get().onBackPressed();
        dialog.findViewById(R.id.tv_2).performClick();
        assertTrue(album.get().isFinishing());
        // The album is fully destroyed before the picker confirms again. The new listPath still
        // holds the picker's two ticked photos.
        album.pause().stop().destroy();

        picker.mDataBinding.tvSelPicNext.performClick();
        next(picker, MusicAlbumActivity.class);
        assertEquals(2, MusicAlbumActivity.listPath.size());
    }

    /** A row's play icon plays its track, a second tap stops and releases it, and neither opens the picker. */
    @Test
    public void tappingThePlayingRowStopsIt() {
        RecyclerView rows = temp.mDataBinding.recycleView;
        // The play icon tvItemMusic0 on row 1 starts the shared static player. A second tap stops
        // it and sets mediaPlayer to null. No activity is started, so neither tap reaches the
        // row's own click, which opens the picker.
        row(rows, 1).findViewById(R.id.tvItemMusic0).performClick();
        assertTrue(MusicPlayer.mediaPlayer.isPlaying());
        row(rows, 1).findViewById(R.id.tvItemMusic0).performClick();
        assertNull(MusicPlayer.mediaPlayer);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
