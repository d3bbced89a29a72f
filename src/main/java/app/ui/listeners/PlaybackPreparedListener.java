/*
 * Starts audio playback as soon as the MediaPlayer finishes preparing, then switches the player UI
 * to its playing state.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class PlaybackPreparedListener
        implements MediaPlayer.OnPreparedListener {

    public final AudioPlayerActivity activity;

    public PlaybackPreparedListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // The UI is updated after start() so that it shows playing only once playback has been
        // asked to begin.
        activity.playStateChange(true);
    }
}
