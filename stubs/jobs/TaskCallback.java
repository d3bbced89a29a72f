/** Stand-in for folded-in outside library code (not served): a job's done callback. */
package jobs;

/** Told when the job is done. */
public interface TaskCallback {
    void signalDone();
}
