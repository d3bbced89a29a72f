/**
 * Stand-in for folded-in outside library code (not served): one name under which two libraries'
 * helpers were merged, the video editor's time format and the crash SDK's log folder.
 */
package mediatools;

import android.content.Context;

import java.io.File;

/** Answers nothing. */
public final class MediaUtils {
    public static String formatTime(long time) {
        return null;
    }

    public static File getCrashRootDir(Context context) {
        return null;
    }
}
