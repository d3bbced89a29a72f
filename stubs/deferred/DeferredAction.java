/** Stand-in for folded-in outside library code (not served): a deferred action. */
package deferred;

/** Does nothing when executed. */
public class DeferredAction {
    public void execute() {
    }
}
