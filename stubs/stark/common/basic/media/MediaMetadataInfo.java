/** Stand-in for the maker's framework class (not served): MediaMetadataInfo. */
package stark.common.basic.media;

/**
 * Frame size, bitrate (bits per second) and duration (ms) of a media file.
 */
public class MediaMetadataInfo {

    private int width;
    private int height;
    private int bitrate;
    private long duration;

    public MediaMetadataInfo() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
