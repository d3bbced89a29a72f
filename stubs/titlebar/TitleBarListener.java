/** Stand-in for folded-in outside library code (title-bar view, not served): its click listener. */
package titlebar;

import android.view.View;

/** Clicks on the bar's left, right and title parts. */
public interface TitleBarListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
