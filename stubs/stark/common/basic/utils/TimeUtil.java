/** Stand-in for the maker's framework class (not served): TimeUtil. */
package stark.common.basic.utils;

import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtil {

    /** Milliseconds as minutes and seconds, e.g. 75000 gives "01:15". */
    public static String getMmss(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
