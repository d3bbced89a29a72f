/** Stand-in for folded-in outside library code (not served): an access-ordered cache map. */
package support;

import java.util.LinkedHashMap;

/** A plain linked map. */
public class LinkedCache extends LinkedHashMap<Object, Object> {
    public LinkedCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
