/*
 * Static, initially empty lists for cached, image, video and audio items; only cachedItems is not
 * final.
 */
package app.media;

import java.util.ArrayList;

public abstract class MediaLists {
    public static ArrayList cachedItems = new ArrayList();

    public static final ArrayList imageList = new ArrayList<>();

    public static final ArrayList videoList = new ArrayList<>();

    public static final ArrayList audioList = new ArrayList<>();
}
