/** Stand-in for an obfuscated ad-SDK helper (com.bytedance, not served); only folded-in library code reaches it. */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access under the obfuscated names its callers use.
 */
public class hf_2 {

    public static SharedPreferences hf(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
