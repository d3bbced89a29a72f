/** Stand-in for the maker's framework class (not served): FileP2pUtil. */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file from the app's private storage into the device's public Movies or Music folder,
 * where the gallery and other apps see it.
 */
public class FileP2pUtil {

    /** Copies the video into Movies under its own name; returns the copy's Uri, or null on failure. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_MOVIES, null);
    }

    /** Copies the audio into Music under its own name; returns the copy's Uri, or null on failure. */
    public static Uri copyPrivateAudioToPublic(Context context, String path) {
        return copy(path, Environment.DIRECTORY_MUSIC, null);
    }

    /** Copies the audio into Music as newName (the source's extension is added when it has none). */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String newName) {
        return copy(path, Environment.DIRECTORY_MUSIC, newName);
    }

    private static Uri copy(String path, String publicDir, String newName) {
        if (path == null) {
            return null;
        }
        File src = new File(path);
        if (!src.isFile()) {
            Log.e("FileP2pUtil", "no such file: " + path);
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(publicDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e("FileP2pUtil", "cannot create " + dir);
            return null;
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        String base = dot >= 0 ? name.substring(0, dot) : name;
        if (newName != null && !newName.isEmpty()) {
            int nd = newName.lastIndexOf('.');
            if (nd > 0) {
                base = newName.substring(0, nd);
                ext = newName.substring(nd);
            } else {
                base = newName;
            }
        }
        File dst = new File(dir, base + ext);
        for (int i = 1; dst.exists(); i++) {
            dst = new File(dir, base + "_" + i + ext);
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            Log.e("FileP2pUtil", "copy failed: " + path, e);
            dst.delete();
            return null;
        }
        return Uri.fromFile(dst);
    }
}
