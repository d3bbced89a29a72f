/** Stand-in for folded-in outside library code (crash SDK, not served): its direct crash upload. */
package monitor;

/** Uploads nothing. */
public final class LogUploader {
    public static void upload(String url, String json, boolean encrypt) {
    }
}
