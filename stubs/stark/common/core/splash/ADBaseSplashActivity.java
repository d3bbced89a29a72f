/** Stand-in for the maker's framework class (not served): ADBaseSplashActivity (ad splash screen). */
package stark.common.core.splash;

import android.app.Activity;

/**
 * A splash screen that would show an ad before the main screen. Ads are disabled in this build;
 * no screen of this app extends it.
 */
public abstract class ADBaseSplashActivity extends Activity {

    /** Leaves the splash for the main screen. */
    public void goToMainActivity() {
        finish();
    }
}
