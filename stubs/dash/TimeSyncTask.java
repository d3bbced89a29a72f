/** Stand-in for folded-in outside library code (media player library, not served): a stream source's time sync. */
package dash;

/** The source being synced; the done step does nothing. */
public class TimeSyncTask {
    public OffsetResolver source;

    public void onTimeSynced() {
    }
}
