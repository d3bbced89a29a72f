/** Stand-in for folded-in outside library code (crash SDK, not served): its shared state. */
package monitor;

import android.content.Context;

/** The SDK's context and settings. */
public final class Monitor {
    public static Context appContext;
    public static final Settings settings = new Settings();

    /** The SDK's settings; loading reads nothing. */
    public static final class Settings {
        public void load() {
        }
    }
}
