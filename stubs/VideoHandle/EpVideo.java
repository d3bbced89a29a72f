/** Stand-in for EpMedia's VideoHandle.EpVideo (not served): one input video and the edits asked of it. */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** A video file with the rotation, mirror and crop that {@link EpEditor#exec} applies. */
public class EpVideo {

    private final String videoPath;
    private int rotation;
    private boolean mirror;
    private String cropFilter;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Turns the picture by 90 (to the left), 180 or 270 (to the right) degrees, mirrored left to right if asked. */
    public EpVideo rotation(int rotation, boolean mirror) {
        this.rotation = rotation;
        this.mirror = mirror;
        return this;
    }

    /** Keeps the w by h area whose top left corner is at x, y (source pixels; sizes made even for the encoder). */
    public EpVideo crop(float width, float height, float x, float y) {
        cropFilter = "crop=" + ((int) width / 2 * 2) + ":" + ((int) height / 2 * 2) + ":" + (int) x + ":" + (int) y;
        return this;
    }

    /** The ffmpeg video filters for the edits, in order, comma separated; empty for none. */
    String filters() {
        List<String> parts = new ArrayList<>();
        if (cropFilter != null) {
            parts.add(cropFilter);
        }
        String turn = null;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                turn = mirror ? "transpose=3" : "transpose=2";
                break;
            case 180:
                turn = mirror ? "vflip" : "hflip,vflip";
                break;
            case 270:
                turn = mirror ? "transpose=0" : "transpose=1";
                break;
            default:
                turn = mirror ? "hflip" : null;
                break;
        }
        if (turn != null) {
            parts.add(turn);
        }
        return String.join(",", parts);
    }
}
