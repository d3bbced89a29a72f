/** Stand-in for the IndicatorSeekBar library view (com.warkiz.widget, not served); only folded-in library code reaches it. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A seek bar with an indicator; the least its callers need (a plain View).
 */
public class IndicatorSeekBar extends View {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
