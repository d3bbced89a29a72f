/** Stand-in for utilcodex's SpanUtils under the shortened name F_2 (not in utilcodex 1.31.1): its callers set the fields themselves. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds styled text part by part, as SpanUtils does: {@link #a(CharSequence)} closes the pending part and
 * starts a new text part, {@link #b()} closes the pending part into {@link #s}.
 */
public class F_2 {

    /** No colour set. */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    /** The text view the result goes to. */
    public TextView a;
    /** The pending text. */
    public CharSequence b;
    /** The pending part's foreground colour. */
    public int d = COLOR_DEFAULT;
    /** The pending image's drawable resource. */
    public int q = -1;
    /** The text built so far. */
    public C_2 s = new C_2();
    /** Whether the text is finished. */
    public boolean t;
    /** The pending part's kind: -1 none, 0 text, 1 image. */
    public int u = -1;

    /** Clears the pending part's style. */
    public void c() {
        d = COLOR_DEFAULT;
        q = -1;
    }

    /** Closes the pending part and starts a text part. */
    public F_2 a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Closes the pending part into the text. */
    public void b() {
        if (u == 0 && b != null) {
            int start = s.length();
            s.append(b);
            if (d != COLOR_DEFAULT) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1 && q != -1) {
            Context context = a != null ? a.getContext() : Utils.getApp();
            Drawable drawable = context.getResources().getDrawable(q, context.getTheme());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int start = s.length();
            s.append("<img>");
            s.setSpan(new ImageSpan(drawable), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        c();
    }
}
