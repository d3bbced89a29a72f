/** Stand-in for the TitleBar library view (com.hjq.bar, not served); only folded-in library code reaches it. */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A title bar that listens to its own layout changes; the least its callers need.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
