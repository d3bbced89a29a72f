/** Stand-in for the maker's framework class (not served): AppConfigStore (remote ad configuration). */
package stark.common.core.appconfig;

import android.content.Context;

/**
 * The app's remote configuration. Ads are disabled in this build: no remote configuration is read.
 */
public class AppConfigStore {

    private static final AppConfigStore INSTANCE = new AppConfigStore();

    private AppConfigStore() {
    }

    public static AppConfigStore getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(Context context) {
        return true;
    }

    public boolean isSplashEnabled() {
        return false;
    }
}
