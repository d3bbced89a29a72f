package helper;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import edit.EditListener;
import progress.ReverseProgressListener;

import java.util.List;
import java.util.Locale;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The app's video engine helper: builds the ffmpeg command of each edit, runs it through EpEditor
 * and reports to an EditListener on the main thread. Each edit writes a new private work file.
 */
public class VideoReverseHelper {

    public static VideoReverseHelper instance = new VideoReverseHelper();

    private static final String ENCODE = " -c:v libx264 -preset superfast -pix_fmt yuv420p -c:a aac ";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs r on the main thread, where the listeners touch views. */
    public void runOnMain(Runnable r) {
        mainHandler.post(r);
    }

    /** Keeps startMs..endMs of path. */
    public void cut(String path, long startMs, long endMs, EditListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        long lengthMs = endMs - startMs;
        String cmd = "-ss " + seconds(startMs) + " -i " + quote(path) + " -t " + seconds(lengthMs) + ENCODE + quote(out);
        EpEditor.execCmd(cmd, lengthMs * 1000, new ReverseProgressListener(6, out, this, listener));
    }

    /** Writes path again in the container of format (H.264/AAC, or MPEG-4/MP3 in AVI). */
    public void convertFormat(String path, VideoFormat format, EditListener listener) {
        String out = withSuffix(WorkPathUtil.generateVideoFilePath(path), format.getSuffix());
        String codecs = format == VideoFormat.AVI ? " -c:v mpeg4 -q:v 3 -c:a libmp3lame " : ENCODE;
        String cmd = "-i " + quote(path) + codecs + quote(out);
        EpEditor.execCmd(cmd, durationUs(path), new ReverseProgressListener(6, out, this, listener));
    }

    /**
     * Joins paths in list order into one video at the first clip's frame size (others are fitted
     * and padded). A clip without sound makes the joined sound fail; the join is then made
     * without sound.
     */
    public void splitVideos(List<String> paths, EditListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(paths.get(0));
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(paths.get(0));
        int w = info.getWidth() / 2 * 2;
        int h = info.getHeight() / 2 * 2;
        StringBuilder inputs = new StringBuilder();
        StringBuilder video = new StringBuilder();
        StringBuilder audio = new StringBuilder();
        StringBuilder withSound = new StringBuilder();
        StringBuilder silent = new StringBuilder();
        long totalUs = 0;
        for (int i = 0; i < paths.size(); i++) {
            inputs.append("-i ").append(quote(paths.get(i))).append(' ');
            video.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v").append(i).append("];");
            audio.append('[').append(i).append(":a]aresample=44100,aformat=channel_layouts=stereo[a").append(i).append("];");
            withSound.append("[v").append(i).append("][a").append(i).append(']');
            silent.append("[v").append(i).append(']');
            totalUs += durationUs(paths.get(i));
        }
        int n = paths.size();
        String soundCmd = inputs + "-filter_complex " + video + audio + withSound + "concat=n=" + n + ":v=1:a=1[v][a]"
                + " -map [v] -map [a]" + ENCODE + quote(out);
        String silentCmd = inputs + "-filter_complex " + video + silent + "concat=n=" + n + ":v=1:a=0[v]"
                + " -map [v]" + ENCODE + quote(out);
        ReverseProgressListener result = new ReverseProgressListener(6, out, this, listener);
        long durationUs = totalUs;
        EpEditor.execCmd(soundCmd, durationUs, new OnEditorListener() {
            @Override
            public void onSuccess() {
                result.onSuccess();
            }

            @Override
            public void onFailure() {
                EpEditor.execCmd(silentCmd, durationUs, result);
            }

            @Override
            public void onProgress(float progress) {
                result.onProgress(progress);
            }
        });
    }

    /**
     * Plays path speed times as fast (0.25 to 4), sound included when there is any. The picture is
     * resampled to 30 frames a second: at the source's rate frames closer than a frame apart are lost.
     */
    public void changeSpeed(String path, float speed, EditListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        StringBuilder tempo = new StringBuilder();
        float rest = speed;
        // One atempo step takes 0.5 to 2, so larger changes are chained.
        while (rest > 2f) {
            tempo.append("atempo=2.0,");
            rest /= 2f;
        }
        while (rest < 0.5f) {
            tempo.append("atempo=0.5,");
            rest /= 0.5f;
        }
        tempo.append("atempo=").append(String.format(Locale.US, "%.4f", rest));
        String cmd = "-i " + quote(path) + " -vf setpts=PTS/" + String.format(Locale.US, "%.4f", speed) + ",fps=30"
                + " -af " + tempo + ENCODE + quote(out);
        EpEditor.execCmd(cmd, (long) (durationUs(path) / speed), new ReverseProgressListener(6, out, this, listener));
    }

    /** Writes the sound of path as an MP3 file. */
    public void extractAudio(String path, EditListener listener) {
        String out = withSuffix(WorkPathUtil.generateVideoFilePath(path), ".mp3");
        String cmd = "-i " + quote(path) + " -vn -c:a libmp3lame -q:a 2 " + quote(out);
        EpEditor.execCmd(cmd, durationUs(path), new ReverseProgressListener(6, out, this, listener));
    }

    /**
     * Tints path with color (#RRGGBB or #AARRGGBB) as the filter thumbnails show it: each channel is
     * lightened towards the colour, by its alpha.
     */
    public void addFilter(String path, String color, EditListener listener) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        int c = Color.parseColor(color);
        float alpha = Color.alpha(c) / 255f;
        String lut = "lutrgb=r=" + lighten(alpha, Color.red(c)) + ":g=" + lighten(alpha, Color.green(c))
                + ":b=" + lighten(alpha, Color.blue(c));
        String cmd = "-i " + quote(path) + " -vf \"" + lut + "\"" + ENCODE + quote(out);
        EpEditor.execCmd(cmd, durationUs(path), new ReverseProgressListener(6, out, this, listener));
    }

    private static String lighten(float alpha, int value) {
        return "'val+" + String.format(Locale.US, "%.4f", alpha) + "*(max(val," + value + ")-val)'";
    }

    private static long durationUs(String path) {
        return MediaUtil.getDuration(path) * 1000;
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    private static String quote(String path) {
        return "\"" + path + "\"";
    }

    /** path with its file suffix replaced by suffix (".mp3"). */
    private static String withSuffix(String path, String suffix) {
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) {
            path = path.substring(0, dot);
        }
        return path + suffix;
    }
}
