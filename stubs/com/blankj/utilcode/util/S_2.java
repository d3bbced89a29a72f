/** Stand-in for utilcodex's ToastUtils under the shortened name S_2 (not in utilcodex 1.31.1): hands on to ToastUtils. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * The toast maker: {@link #a(int)} and {@link #b(CharSequence)} show a short toast, the static {@link #b}
 * is the default maker and {@link #c} the toast shown last.
 */
public final class S_2 {

    /** The default maker. */
    public static final S_2 b = new S_2();

    /** The toast shown last, held weakly. */
    public static WeakReference<N> c;

    /** Icons drawn left, top, right and bottom of the message; none by default. */
    public final Drawable[] a = new Drawable[4];

    /** Shows a short toast with a string resource. */
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    /** Shows a short toast with a text. */
    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
