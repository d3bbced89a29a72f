/** Stand-in for folded-in outside library code (crash SDK, not served): its crash-record database holder. */
package crashdb;

/** One shared holder; no database is opened, so dao and database stay null. */
public final class CrashDbHolder {
    private static final CrashDbHolder INSTANCE = new CrashDbHolder();
    public Object dao;
    public Object database;

    public static CrashDbHolder getInstance() {
        return INSTANCE;
    }
}
