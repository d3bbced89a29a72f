/** Stand-in for folded-in outside library code (crash SDK, not served): its context wrapper. */
package app.listener;

import android.content.Context;

/** Holds a context. */
final class ContextHolder {
    ContextHolder(Context context) {
    }
}
