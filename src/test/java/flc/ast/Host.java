package flc.ast;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import mediaprovider.MediaStoreProvider;

/**
 * Sets up the host's parts that a device would have: permissions granted, the media provider
 * stand-in registered, and input files (a picture and a short video) in the device's storage.
 */
public final class Host {

    private Host() {
    }

    /** Grants the permissions, registers the media provider and leaves one picture and one video on the device. */
    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // the manifest's utilcode provider, which a device creates at start, initialises utilcode
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        ShadowMediaPlayer.setMediaInfoProvider(Host::mediaInfo);
        picture("input.png", 320, 240);
        video("input.mp4", 2);
    }

    /** Writes a PNG of two colour halves into the device's Pictures folder. */
    public static File picture(String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 60, 40));
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(Color.rgb(40, 90, 200));
        File file = new File(folder(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Makes a short video with a tone track in the device's Movies folder with Debian's ffmpeg. */
    public static File video(String name, int seconds) throws Exception {
        File file = new File(folder(Environment.DIRECTORY_MOVIES), name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest",
                file.getAbsolutePath());
        return file;
    }

    /** Runs the main looper until the condition holds (background work such as ffmpeg posts back to it). */
    public static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + seconds + " s");
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Runs a command and returns what it printed; fails when it exits non-zero. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + output);
        }
        return output;
    }

    /** Draws a view (e.g. a window's decor view) into a PNG file. */
    public static void screenshot(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What the host's media player knows of a file: its duration, read by ffprobe. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        int duration = 1000;
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = String.valueOf(field.get(source)).replaceFirst("^file://", "");
            duration = (int) (1000 * Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries",
                    "format=duration", "-of", "csv=p=0", path).trim()));
        } catch (Exception e) {
            // a source ffprobe can't read (a raw resource) plays for a second
        }
        return new ShadowMediaPlayer.MediaInfo(duration, 0);
    }

    private static File folder(String type) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        dir.mkdirs();
        return dir;
    }
}
