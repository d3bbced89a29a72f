/** Stand-in for an obfuscated ad-SDK log helper (com.bytedance, not served); only folded-in library code reaches it. */
package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Logging under the obfuscated names its callers use.
 */
public class pl {

    /** Logs the throwable. */
    public static void xj(Throwable t) {
        Log.e("pl", "error", t);
    }
}
