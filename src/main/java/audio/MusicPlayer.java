package audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The one player that previews the bundled template tracks. At most one track plays at a time.
 */
public final class MusicPlayer {

    /** The playing (or paused) player; null when nothing has been started since the last stop. */
    public static MediaPlayer mediaPlayer;

    /**
     * Starts the raw track rawId from its beginning, looping, so its row stays "playing" as long
     * as it sounds. A track already held is stopped first.
     */
    public static void play(Context context, int rawId) {
        stop();
        mediaPlayer = MediaPlayer.create(context, rawId);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /**
     * Stops and releases the player and forgets it, so a later resume finds nothing to start.
     */
    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
