/** Stand-in for folded-in outside library code (phone maker's device-id SDK, not served): its id counters. */
package tasks;

import android.content.Context;

/** Query counters per id kind; the stats text and database hold nothing. */
public class IdentifierClient {
    public static int oaidQueryCount, oaidSuccessCount, oaidFailCount, oaidEmptyCount;
    public static int vaidQueryCount, vaidSuccessCount, vaidFailCount, vaidEmptyCount;
    public static int aaidQueryCount, aaidSuccessCount, aaidFailCount, aaidEmptyCount;
    public static final Database database = new Database();

    public static String formatStats(IdentifierClient client, int query, int success, int fail, int empty) {
        return null;
    }

    /** The SDK's database and its context. */
    public static final class Database {
        public Context context;
    }
}
