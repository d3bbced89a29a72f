/** Stand-in for the photo-movie library (not served): PhotoMoviePlayer, the preview player. */
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;

/**
 * The preview player of a photo movie. The stand-in plays nothing; it keeps the music it was
 * given and the listener that hears about its preparing.
 */
public class PhotoMoviePlayer {

    /** Told about the player's preparing (a pmu.PlayerListener in this app); may be null. */
    public Object listener;
    private Uri mMusicUri;

    /** Sets the background music of the preview. */
    public void setMusic(Context context, Uri musicUri) {
        mMusicUri = musicUri;
    }

    /** Releases the player; it is not used again. */
    public void destroy() {
        mMusicUri = null;
        listener = null;
    }
}
