/** Stand-in for folded-in outside library code (crash SDK, not served): its log uploader. */
package crashupload;

/** Uploads nothing; the answer carries a non-zero code, so no log counts as uploaded. */
public final class LogUploader {
    public int code = -1;

    public static LogUploader upload(String type, String json, Object logId) {
        return new LogUploader();
    }
}
