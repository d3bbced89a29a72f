/** Stand-in for folded-in outside library code (crash SDK, not served): one crash-record row. */
package crashrecord;

/** An uploaded log's path and time. */
public class CrashRecord {
    public String path;
    public long time;
}
