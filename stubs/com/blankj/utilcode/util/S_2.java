/** Stand-in for utilcodex's ToastUtils under the shortened name S_2 (not in utilcodex 1.31.1): the toast maker's settings, which folded-in code reads. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * The toast maker: the static {@link #b} is the default maker and {@link #c} the toast shown last.
 */
public final class S_2 {

    /** The default maker. */
    public static final S_2 b = new S_2();

    /** The toast shown last, held weakly. */
    public static WeakReference<N> c;

    /** Icons drawn left, top, right and bottom of the message; none by default. */
    public final Drawable[] a = new Drawable[4];
}
