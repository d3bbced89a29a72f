/** Stand-in for folded-in outside library code (maker's framework, not served): its splash-ad loader. */
package splash;

import android.widget.FrameLayout;

import app.listener.CallbackDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad, or goes on to the main screen. */
public interface SplashAdLoader {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String id, CallbackDispatcher dispatcher);

    boolean isEnabled();
}
