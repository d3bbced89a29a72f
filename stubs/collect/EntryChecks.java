/** Stand-in for folded-in outside library code (collections library, not served): entry checks. */
package collect;

/** Checks nothing. */
public final class EntryChecks {
    public static void checkEntryNotNull(Object key, Object value) {
    }
}
