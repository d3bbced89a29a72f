/** Stand-in for folded-in outside library code (toast helper, not served): its cancel task. */
package monitor;

/** Does nothing when run. */
public class ActionRunnable implements Runnable {
    public ActionRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
