package model;

/**
 * One entry of the slideshow's music list: the bundled track (raw id), its icon (drawable id) and
 * whether it is the picked one.
 */
public class ImageItem {

    public int musicId;
    public int imgRes;
    public boolean selected;

    public ImageItem(int musicId, int imgRes) {
        this.musicId = musicId;
        this.imgRes = imgRes;
    }
}
