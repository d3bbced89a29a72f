/** Stand-in for the maker's photo-movie module (not served): MoviePresenter, which builds and exports a photo movie. */
package com.valtaza.pmu;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.filter.MovieFilter;
import com.valtaza.photomovie.render.GLTextureMovieRender;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds a photo movie: its photos (in order), transition ({@link #movieType}), filter (kept by
 * {@link #movieRender}) and music ({@link #musicUri}). The preview is a plain stand-in;
 * {@link #saveVideo(MovieSaveListener)} exports a real video through Debian's ffmpeg, run as a
 * process: each photo shows {@link #SECONDS_PER_PHOTO} seconds, so the video lasts that times the
 * photo count, with the music looped under it.
 */
public class MoviePresenter {

    /** How long each photo shows in the exported video. */
    public static final int SECONDS_PER_PHOTO = 3;
    private static final float TRANSITION_SECONDS = 0.5f;
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;
    private static final int FPS = 25;

    public Context context;
    public MovieView movieView;
    public GLTextureMovieRender movieRender;
    public PhotoMoviePlayer moviePlayer;
    public Uri musicUri;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    private final List<String> mPhotoPaths = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public MoviePresenter(Context context, MovieView movieView) {
        this.context = context;
        this.movieView = movieView;
    }

    /** Shows the movie in this view: binds a renderer to its texture view and makes the player. */
    public void attach(MovieView view) {
        movieView = view;
        if (movieRender == null) {
            movieRender = new GLTextureMovieRender(view.getGLTextureView());
        }
        if (moviePlayer == null) {
            moviePlayer = new PhotoMoviePlayer();
            if (musicUri != null) {
                moviePlayer.setMusic(context, musicUri);
            }
        }
    }

    /** The photos of the movie, in order (copied). */
    public void setPhotoPaths(List<String> paths) {
        mPhotoPaths.clear();
        if (paths != null) {
            mPhotoPaths.addAll(paths);
        }
    }

    /** The transition between photos. */
    public void setMovieType(PhotoMovieFactory.PhotoMovieType type) {
        if (type != null) {
            movieType = type;
        }
    }

    /**
     * Exports the movie to a private mp4 file on a background thread and tells the listener, on
     * the main thread, its start, progress and the output path (success false with no photos or
     * when ffmpeg fails).
     */
    public void saveVideo(MovieSaveListener listener) {
        final List<String> photos = new ArrayList<>(mPhotoPaths);
        final MovieFilter filter = movieRender == null ? null : movieRender.getMovieFilter();
        final PhotoMovieFactory.PhotoMovieType type = movieType;
        final Uri music = musicUri;
        final Context appContext = context.getApplicationContext();
        mMainHandler.post(listener::onStart);
        new Thread(() -> {
            String outPath = null;
            boolean success = false;
            try {
                File dir = appContext.getExternalFilesDir("movie");
                if (dir == null) {
                    dir = new File(appContext.getFilesDir(), "movie");
                }
                dir.mkdirs();
                File out = new File(dir, "photo_movie_" + System.currentTimeMillis() + ".mp4");
                outPath = out.getAbsolutePath();
                if (!photos.isEmpty()) {
                    File musicFile = music == null ? null : copyMusic(appContext, music, new File(dir, "music.tmp"));
                    List<String> cmd = buildCommand(photos, type, filter, musicFile, out);
                    success = runFfmpeg(cmd, photos.size() * SECONDS_PER_PHOTO, listener)
                            && out.isFile() && out.length() > 0;
                    if (musicFile != null) {
                        musicFile.delete();
                    }
                }
            } catch (IOException | InterruptedException e) {
                success = false;
            }
            final String path = outPath;
            final boolean ok = success;
            mMainHandler.post(() -> listener.onFinish(path, ok));
        }, "movie-export").start();
    }

    /** Copies the music (an android.resource, file or content uri) into a file ffmpeg can read. */
    private static File copyMusic(Context context, Uri uri, File dest) throws IOException {
        InputStream in;
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())
                && TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            in = context.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()));
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        if (in == null) {
            return null;
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) > 0) {
                output.write(buf, 0, n);
            }
        }
        return dest;
    }

    /** The ffmpeg transition of a movie type. */
    private static String transitionOf(PhotoMovieFactory.PhotoMovieType type) {
        switch (type) {
            case WINDOW:
                return "horzopen";
            case GRADIENT:
                return "fade";
            case VERTICAL_TRANS:
                return "slideup";
            case HORIZONTAL_TRANS:
                return "slideleft";
            case SCALE_TRANS:
            default:
                return "zoomin";
        }
    }

    /**
     * Each photo is a still input; all but the last one transition longer, so that the
     * cross-faded chain lasts exactly SECONDS_PER_PHOTO per photo.
     */
    private static List<String> buildCommand(List<String> photos, PhotoMovieFactory.PhotoMovieType type,
                                             MovieFilter filter, File music, File out) {
        int n = photos.size();
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-hide_banner");
        cmd.add("-nostats");
        cmd.add("-loglevel");
        cmd.add("error");
        cmd.add("-progress");
        cmd.add("pipe:1");
        for (int i = 0; i < n; i++) {
            float seconds = i < n - 1 ? SECONDS_PER_PHOTO + TRANSITION_SECONDS : SECONDS_PER_PHOTO;
            cmd.add("-loop");
            cmd.add("1");
            cmd.add("-framerate");
            cmd.add(String.valueOf(FPS));
            cmd.add("-t");
            cmd.add(String.format(Locale.US, "%.3f", seconds));
            cmd.add("-i");
            cmd.add(photos.get(i));
        }
        if (music != null) {
            cmd.add("-stream_loop");
            cmd.add("-1");
            cmd.add("-i");
            cmd.add(music.getAbsolutePath());
        }
        StringBuilder graph = new StringBuilder();
        for (int i = 0; i < n; i++) {
            graph.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=black,"
                            + "setsar=1,fps=%d,format=yuv420p[s%d];", i, WIDTH, HEIGHT, WIDTH, HEIGHT, FPS, i));
        }
        String last = "s0";
        for (int i = 1; i < n; i++) {
            String next = "x" + i;
            graph.append(String.format(Locale.US, "[%s][s%d]xfade=transition=%s:duration=%.3f:offset=%d[%s];",
                    last, i, transitionOf(type), TRANSITION_SECONDS, i * SECONDS_PER_PHOTO, next));
            last = next;
        }
        String chain = filter == null ? null : filter.getFfmpegFilter();
        graph.append('[').append(last).append(']');
        if (!TextUtils.isEmpty(chain)) {
            graph.append(chain).append(',');
        }
        graph.append("format=yuv420p[v]");
        cmd.add("-filter_complex");
        cmd.add(graph.toString());
        cmd.add("-map");
        cmd.add("[v]");
        if (music != null) {
            cmd.add("-map");
            cmd.add(n + ":a:0");
            cmd.add("-c:a");
            cmd.add("aac");
            cmd.add("-b:a");
            cmd.add("128k");
        }
        cmd.add("-c:v");
        cmd.add("libx264");
        cmd.add("-preset");
        cmd.add("veryfast");
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        cmd.add("-t");
        cmd.add(String.valueOf(n * SECONDS_PER_PHOTO));
        cmd.add("-movflags");
        cmd.add("+faststart");
        cmd.add(out.getAbsolutePath());
        return cmd;
    }

    /** Runs ffmpeg, posting its progress (from its -progress output) to the listener; true on exit code 0. */
    private boolean runFfmpeg(List<String> cmd, int totalSeconds, MovieSaveListener listener)
            throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        Process process = pb.start();
        int lastPercent = -1;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("out_time_us=")) {
                    continue;
                }
                long us;
                try {
                    us = Long.parseLong(line.substring("out_time_us=".length()).trim());
                } catch (NumberFormatException e) {
                    continue;
                }
                int percent = (int) Math.max(0, Math.min(100, us / 10000L / Math.max(1, totalSeconds)));
                if (percent != lastPercent) {
                    lastPercent = percent;
                    final int p = percent;
                    mMainHandler.post(() -> listener.onProgress(p));
                }
            }
        }
        return process.waitFor() == 0;
    }
}
