/*
 * Drives the extract-audio tool, opened through the picker as type 4, step by step. Save is
 * refused until audio has been extracted. Extraction must yield a file whose only stream is audio.
 * Saving must then open home and leave exactly one audio-only file in the public music folder.
 */
package app.ast.activity;

import static app.ast.activity.VideoSpliceActivityTest.open;
import static app.ast.activity.VideoSpliceActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoAudioBinding;

/** Extract audio: the sound alone goes to an audio file, saved to the public music folder. */
@RunWith(RobolectricTestRunner.class)
public class VideoAudioActivityTest {

    /**
     * ffprobe prints one codec_type per stream, one per line, so a file holding only a sound
     * stream reads "audio" and a file that also holds video gives two lines.
     */
    private static String streams(String path) throws Exception {
        return Host.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).trim();
    }

    @Test
    public void extractsTheSoundAloneAndSavesIt() throws Exception {
        Host.setUp();
        VideoAudioActivity audio = open(4, "input.mp4", VideoAudioActivity.class);
        ActivityVideoAudioBinding b = audio.mDataBinding;
        b.tvAudioSave.performClick();
        // Saving before anything is extracted only shows the tip asking for an effect first.
        assertEquals(audio.getString(R.string.save_select_effect_btn_tips), toast());

        b.ivExtract.performClick();
        // getSavePath stays empty until extraction finishes, so it becoming non-empty marks the
        // end of the work.
        Host.await(() -> !VideoAudioActivity.getSavePath(audio).isEmpty(), 60);
        assertEquals(audio.getString(R.string.extract_audio_success), toast());
        assertEquals("audio", streams(VideoAudioActivity.getSavePath(audio)));

        b.tvAudioSave.performClick();
        // Runs the main looper's delayed posts before waiting for home to start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.await(() -> shadowOf(audio).peekNextStartedActivity() != null, 20);
        assertEquals(HomeActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
        assertEquals(audio.getString(R.string.audio_saved), toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        // The music folder must hold nothing but this saved file for the count of one to hold.
        assertEquals(1, saved.length);
        assertEquals("audio", streams(saved[0].getPath()));
    }
}
