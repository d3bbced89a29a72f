/** Stand-in for the maker's framework class (not served): ResUtil. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/**
 * Resource lookups through the application.
 */
public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
