/** Stand-in for utilcodex's ThreadUtils under the shortened name L_2 (not in utilcodex 1.31.1): hands on to ThreadUtils. */
package com.blankj.utilcode.util;

/** Main-thread helper. */
public final class L_2 {

    /** Runs now when on the main thread, else posts to it. */
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
