/** Stand-in for the maker's framework class (not served): VideoFormat. */
package stark.common.basic.media.video;

/**
 * The video containers a conversion can produce, each with its file suffix.
 */
public enum VideoFormat {
    MP4(".mp4"),
    AVI(".avi"),
    MKV(".mkv"),
    THREE_GP(".3gp"),
    MOV(".mov");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix with its dot, e.g. ".3gp". */
    public String getSuffix() {
        return suffix;
    }
}
