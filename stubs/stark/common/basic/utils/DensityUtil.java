/** Stand-in for the maker's framework class (not served): DensityUtil. */
package stark.common.basic.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class DensityUtil {

    /** The screen width in pixels (the name is spelt as its callers spell it). */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
