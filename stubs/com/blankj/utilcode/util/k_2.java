/** Stand-in for utilcodex's LogUtils under the shortened name k_2 (not in utilcodex 1.31.1): hands on to LogUtils. */
package com.blankj.utilcode.util;

/** Logging. */
public final class k_2 {

    /** Logs an error. */
    public static void a(Object message) {
        LogUtils.e(message);
    }
}
