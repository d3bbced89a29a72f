/*
 * Routes click events to one of four AudioPlayerActivity handlers, chosen by the mode passed at
 * construction, so a single class serves several buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerClickListener
        implements View.OnClickListener {

    public final int mode;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 2 map to play, back and start. Any other value, not just 3, falls through to
        // reset.
        switch (mode) {
            case 0:
                AudioPlayerActivity.onPlayClick(activity, view);
                return;
            case 1:
                AudioPlayerActivity.onBackClick(activity, view);
                return;
            case 2:
                AudioPlayerActivity.onStartClick(activity, view);
                return;
            default:
                AudioPlayerActivity.onResetClick(activity, view);
                return;
        }
    }
}
