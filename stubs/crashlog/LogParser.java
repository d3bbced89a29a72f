/** Stand-in for folded-in outside library code (crash SDK, not served): its crash-log reader. */
package crashlog;

import logentry.LogEntry;

/** Reads nothing. */
public final class LogParser {
    public static LogEntry parse(String path) {
        return null;
    }
}
