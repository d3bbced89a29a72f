/** Stand-in for the maker's framework class (not served): MediaUtil. */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.media.MediaMetadataInfo;

/**
 * Reads duration, frame size and bitrate of a media file with MediaMetadataRetriever; where that
 * yields nothing (a host without media codecs) it asks the system's ffprobe instead.
 */
public class MediaUtil {

    /** The duration of the file in milliseconds, 0 when unknown. */
    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataInfo info = new MediaMetadataInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.setWidth(toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            info.setHeight(toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            info.setBitrate(toInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
            info.setDuration(toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (RuntimeException e) {
            // Unreadable here; ffprobe below may still read it.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        if (info.getDuration() <= 0 && info.getWidth() <= 0) {
            probe(path, info);
        }
        return info;
    }

    /** Fills info from `ffprobe` (first video stream size, container bitrate and duration). */
    private static void probe(String path, MediaMetadataInfo info) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration,bit_rate",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            Map<String, String> values = new HashMap<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(),
                    StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            }
            p.waitFor();
            info.setWidth(toInt(values.get("width")));
            info.setHeight(toInt(values.get("height")));
            info.setBitrate(toInt(values.get("bit_rate")));
            String d = values.get("duration");
            try {
                info.setDuration(d == null ? 0 : Math.round(Double.parseDouble(d) * 1000));
            } catch (NumberFormatException e) {
                info.setDuration(0);
            }
        } catch (Exception e) {
            Log.e("MediaUtil", "ffprobe failed for " + path, e);
        }
    }

    private static int toInt(String s) {
        return (int) toLong(s);
    }

    private static long toLong(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
