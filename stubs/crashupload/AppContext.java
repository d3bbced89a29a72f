/** Stand-in for folded-in outside library code (crash SDK, not served): its application context holder. */
package crashupload;

import android.content.Context;

/** Holds the context the crash SDK was started with. */
public final class AppContext {
    public static Context context;
}
