/** Stand-in for utilcodex's ToastUtils.AbsToast under the shortened name N (not in utilcodex 1.31.1). */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/** A toast with its maker and its view. */
public abstract class N {

    /** The platform toast. */
    public Toast a;
    /** The maker whose settings (icons) the toast uses. */
    public S_2 b;
    /** The toast's view. */
    public View c;

    N(S_2 maker) {
        a = new Toast(Utils.getApp());
        b = maker;
    }

    /** Lays the view out right to left when the app's locale reads that way; called once view and text are set. */
    public void c() {
        if (c != null && Utils.getApp().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            c.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Shows the toast for the short time. */
    public void d() {
        a.setDuration(Toast.LENGTH_SHORT);
        a.show();
    }
}
