/** Stand-in for folded-in outside library code (ad SDK, not served): its shared state. */
package core;

import android.content.Context;

/** The SDK's instance, its provider and context; none is set here. */
public final class Globals {
    public static Globals sdk;
    public static Context context;
    public Object provider;
}
