/*
 * Reacts to a MediaPlayer error by showing a short toast and switching the audio player's UI to
 * its stopped state.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

public final class PlaybackErrorListener
        implements MediaPlayer.OnErrorListener {

    public final AudioPlayerActivity activity;

    public PlaybackErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ToastUtils.showShort("播放出错");
        activity.playStateChange(false);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // completion listener.
        return false;
    }
}
