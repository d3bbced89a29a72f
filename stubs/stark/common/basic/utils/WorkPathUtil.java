/** Stand-in for the maker's framework class (not served): WorkPathUtil. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Paths for work files in the app's private files folder.
 */
public class WorkPathUtil {

    /**
     * A new, not yet existing .mp4 path in the private work folder, named after the given file
     * (its base name) and the current time.
     */
    public static String generateVideoFilePath(String name) {
        File dir = new File(Utils.getApp().getFilesDir(), "work/video");
        dir.mkdirs();
        String base = name == null ? "video" : new File(name).getName();
        int dot = base.lastIndexOf('.');
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        File f = new File(dir, base + "_" + System.currentTimeMillis() + ".mp4");
        for (int i = 1; f.exists(); i++) {
            f = new File(dir, base + "_" + System.currentTimeMillis() + "_" + i + ".mp4");
        }
        return f.getAbsolutePath();
    }
}
