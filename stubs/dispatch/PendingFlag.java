/** Stand-in for folded-in outside library code (not served): a pending flag. */
package dispatch;

/** Whether work is pending. */
public class PendingFlag {
    public boolean pending;
}
