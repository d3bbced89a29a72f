/** Stand-in for folded-in outside library code (not served): a task posted to its handler. */
package task;

import android.os.Handler;

/** Does nothing when run. */
public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
