/** Stand-in for utilcodex's ToastUtils.SystemToast under the shortened name Q_2 (not in utilcodex 1.31.1). */
package com.blankj.utilcode.util;

/** A toast shown through the system's toast queue. */
public class Q_2 extends N {

    public Q_2(S_2 maker) {
        super(maker);
    }
}
