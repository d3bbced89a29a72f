/** Stand-in for the photo-movie library (not served): PhotoMoviePlayer, the preview player. */
package com.valtaza.photomovie;

import android.content.Context;
import android.net.Uri;

/**
 * The preview player of a photo movie. The stand-in plays nothing; it keeps the listener that
 * hears about its preparing.
 */
public class PhotoMoviePlayer {

    /** Told about the player's preparing (a pmu.PlayerListener in this app); may be null. */
    public Object listener;

    /** Takes the background music of the preview (not played, so not kept). */
    public void setMusic(Context context, Uri musicUri) {
    }

    /** Releases the player; it is not used again. */
    public void destroy() {
        listener = null;
    }
}
