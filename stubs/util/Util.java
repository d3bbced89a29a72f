/** Stand-in for folded-in outside library code (media player library, not served): its platform helper. */
package util;

import android.os.Build;

/** The device's SDK level. */
public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
