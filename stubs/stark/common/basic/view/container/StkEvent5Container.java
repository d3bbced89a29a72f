/** Stand-in for the maker's framework view (not served): StkEvent5Container. */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The fifth ad/statistics slot of a screen (stays empty: ads are disabled).
 */
public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
