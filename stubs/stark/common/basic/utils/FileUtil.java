/** Stand-in for the maker's framework class (not served): FileUtil. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * File paths in the app's private files folder.
 */
public class FileUtil {

    /** A new path in the private folder dir (e.g. "/myTemp"), named by the time, ending in ext. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(Utils.getApp().getFilesDir(), dir == null ? "" : dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + (ext == null ? "" : ext)).getAbsolutePath();
    }
}
