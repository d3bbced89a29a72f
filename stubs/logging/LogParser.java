/** Stand-in for folded-in outside library code (crash SDK, not served): its current log session. */
package logging;

/** There is no session. */
public final class LogParser {
    public static Object current() {
        return null;
    }
}
