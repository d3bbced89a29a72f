/** Stand-in for folded-in outside library code (crash SDK, not served): its crash-record table access. */
package crashdao;

import android.database.sqlite.SQLiteDatabase;

import crashrecord.CrashRecord;

/** Records nothing. */
public class CrashRecordDao {
    public boolean isRecorded(SQLiteDatabase database, String path) {
        return false;
    }

    public void insert(SQLiteDatabase database, CrashRecord record) {
    }
}
