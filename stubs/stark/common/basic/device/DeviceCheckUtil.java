/** Stand-in for the maker's framework class (not served): DeviceCheckUtil. */
package stark.common.basic.device;

import android.os.Build;

/**
 * Tells a user's device from an emulator or a test host.
 */
public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        String fp = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase();
        return !(fp.startsWith("generic") || fp.contains("emulator") || fp.contains("robolectric")
                || fp.startsWith("unknown"));
    }
}
