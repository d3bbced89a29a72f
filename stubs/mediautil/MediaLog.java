/** Stand-in for folded-in outside library code (media player library, not served): its log and time-sync flag. */
package mediautil;

/** Logs nothing. */
public final class MediaLog {
    public static final Object lock = new Object();
    public static boolean initialized;

    public static void logError(String tag, String message, Throwable throwable) {
    }
}
