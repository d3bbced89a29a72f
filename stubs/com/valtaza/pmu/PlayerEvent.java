/** Stand-in for the maker's photo-movie module (not served): PlayerEvent, an event of the preview player. */
package com.valtaza.pmu;

import com.valtaza.photomovie.PhotoMoviePlayer;

/**
 * An event of a preview player; the handler reads the player's listener.
 */
public class PlayerEvent {

    public PhotoMoviePlayer player;
}
