/** Stand-in for the maker's framework class (not served): EventStatProxy (ads and statistics). */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ad and statistics slots of the screens. Ads and statistics are disabled in this build: the
 * containers stay empty and nothing is reported.
 */
public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill the screen's first ad slot; shows nothing. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would fill the screen's fifth ad slot; shows nothing. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
