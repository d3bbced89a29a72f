/** Stand-in for the DiscreteScrollView library view (com.yarolegovich, not served); only folded-in library code reaches it. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A snapping RecyclerView; the least its callers need under the names they use.
 */
public class DiscreteScrollView extends RecyclerView {

    /** A static the callers read to load the class. */
    public static int f;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshes the view's layout. */
    public void b() {
        requestLayout();
    }
}
