/** Stand-in for EpMedia's VideoHandle.EpEditor (not served): runs Debian's ffmpeg as a process for each call. */
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video engine. Each call runs ffmpeg on a background thread, reads its {@code -progress} report to tell the
 * listener the share done (0 to 1), then calls onSuccess, or onFailure when ffmpeg fails or writes no output.
 */
public final class EpEditor {

    private static final String FFMPEG = "ffmpeg";
    private static final String FFPROBE = "ffprobe";

    /** Where a result goes. */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's rotation, mirror and crop, writing an H.264/AAC file. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.getVideoPath()));
        String filters = video.filters();
        if (!filters.isEmpty()) {
            args.addAll(Arrays.asList("-vf", filters));
        }
        args.addAll(encodeArgs());
        args.add(option.outPath);
        start(args, option.outPath, -1, video.getVideoPath(), listener);
    }

    /** Plays the video and/or the audio backwards; the part not reversed is kept as it is. */
    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse,
                               OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (videoReverse) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (audioReverse) {
            // Applies only when the file has an audio stream: ffmpeg ignores -af without one.
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        args.addAll(encodeArgs());
        args.add(out);
        start(args, out, -1, in, listener);
    }

    /** Scales to width by height (even sizes; 0 keeps the source size) at the given video bitrate in bit/s (0 keeps the encoder's choice). */
    public static void videoCompress(String in, String out, int width, int height, int bitrate,
                                     OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", in));
        if (width > 0 && height > 0) {
            args.addAll(Arrays.asList("-vf", "scale=" + (width / 2 * 2) + ":" + (height / 2 * 2)));
        }
        args.addAll(encodeArgs());
        if (bitrate > 0) {
            args.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        }
        args.add(out);
        start(args, out, -1, in, listener);
    }

    /**
     * Runs ffmpeg with the given arguments (a leading "ffmpeg" is dropped; quotes group words). The last argument
     * is the output file; durationUs, the length of the result in microseconds, scales the progress (0 or less:
     * progress is told only at the end).
     */
    public static void execCmd(String ffmpegArgs, long durationUs, OnEditorListener listener) {
        List<String> args = split(ffmpegArgs);
        if (!args.isEmpty() && args.get(0).equals(FFMPEG)) {
            args.remove(0);
        }
        String out = args.isEmpty() ? "" : args.get(args.size() - 1);
        start(args, out, durationUs, null, listener);
    }

    private static List<String> encodeArgs() {
        return Arrays.asList("-c:v", "libx264", "-preset", "superfast", "-pix_fmt", "yuv420p", "-c:a", "aac");
    }

    /** Runs ffmpeg on a new thread; when durationUs is below 0 it is read from probeInput by ffprobe. */
    private static void start(List<String> args, String outPath, long durationUs, String probeInput,
                              OnEditorListener listener) {
        Thread thread = new Thread(() -> {
            long duration = durationUs >= 0 ? durationUs : durationUs(probeInput);
            boolean ok = run(args, outPath, duration, listener);
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor");
        thread.setDaemon(true);
        thread.start();
    }

    /** Runs ffmpeg to its end, telling progress; true when it exits with 0 and the output file has data. */
    private static boolean run(List<String> args, String outPath, long durationUs, OnEditorListener listener) {
        File out = new File(outPath);
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-hide_banner", "-nostdin", "-y",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        StringBuilder errors = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && durationUs > 0) {
                        long done = parseLong(line.substring("out_time_us=".length()));
                        if (done >= 0) {
                            listener.onProgress(Math.min(1f, (float) done / durationUs));
                        }
                    } else if (line.indexOf('=') < 0 || line.contains(" ")) {
                        errors.append(line).append('\n');
                    }
                }
            }
            int code = process.waitFor();
            if (code == 0 && out.length() > 0) {
                return true;
            }
            System.err.println("EpEditor: ffmpeg exit " + code + " for " + command + "\n" + errors);
        } catch (IOException e) {
            System.err.println("EpEditor: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return false;
    }

    /** A file's duration in microseconds by ffprobe, 0 when it cannot be read. */
    private static long durationUs(String path) {
        if (path == null) {
            return 0;
        }
        try {
            Process process = new ProcessBuilder(FFPROBE, "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String text;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                text = reader.readLine();
            }
            process.waitFor();
            return text == null ? 0 : (long) (Double.parseDouble(text.trim()) * 1_000_000L);
        } catch (IOException | NumberFormatException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Splits a command line on blanks; double or single quotes keep blanks inside a word. */
    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        char quote = 0;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (quote != 0) {
                if (ch == quote) {
                    quote = 0;
                } else {
                    word.append(ch);
                }
            } else if (ch == '"' || ch == '\'') {
                quote = ch;
                inWord = true;
            } else if (Character.isWhitespace(ch)) {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
            } else {
                word.append(ch);
                inWord = true;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words;
    }
}
