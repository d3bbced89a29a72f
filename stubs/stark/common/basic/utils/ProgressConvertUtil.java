/** Stand-in for the maker's framework class (not served): ProgressConvertUtil. */
package stark.common.basic.utils;

/**
 * Maps seek bar progress onto a value range.
 */
public class ProgressConvertUtil {

    /** progress out of maxProgress, mapped linearly onto min..max (e.g. 50 of 100 on 0..4 gives 2). */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        if (maxProgress == 0) {
            return min;
        }
        return min + (max - min) * progress / maxProgress;
    }
}
