/** Stand-in for the maker's framework class (not served): FastClickUtil. */
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a second tap that follows the last one too closely.
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick = -MIN_INTERVAL_MS;

    /** True when called within 500 ms of the previous accepted call. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
