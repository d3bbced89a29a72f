/** Stand-in for folded-in outside library code (crash SDK, not served): a parsed crash log. */
package logentry;

/** The parsed log's body, type and id. */
public class LogEntry {
    public Object json;
    public Object logType;
    public Object logId;
}
