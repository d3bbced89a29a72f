/** Stand-in for folded-in outside library code (crash SDK, not served): its crash-log file filter. */
package crashlog;

import java.io.File;
import java.io.FileFilter;

/** Accepts no file. */
public class CrashFileFilter implements FileFilter {
    public CrashFileFilter(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return false;
    }
}
