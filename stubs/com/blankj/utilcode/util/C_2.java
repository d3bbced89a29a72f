/** Stand-in for utilcodex's SpanUtils.SerializableSpannableStringBuilder under the shortened name C_2 (not in utilcodex 1.31.1). */
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

/** The text that F_2 builds. */
public class C_2 extends SpannableStringBuilder implements Serializable {

    public C_2() {
        super();
    }
}
