/** Stand-in for utilcodex's ToastUtils.WindowManagerToast under the shortened name P_2 (not in utilcodex 1.31.1). */
package com.blankj.utilcode.util;

/**
 * A toast meant for a window of the given type (2005 toast, 2038 overlay, 2002 phone, 0 the activity's own
 * window); here it is shown as a platform toast.
 */
public class P_2 extends N {

    public P_2(int windowType) {
        this(S_2.b, windowType);
    }

    public P_2(S_2 maker, int windowType) {
        super(maker);
    }

    /** Takes the toast off the screen. */
    public void a() {
        a.cancel();
    }
}
