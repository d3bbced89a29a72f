/** Stand-in for folded-in outside library code (collections library, not served): a multimap builder's map. */
package collect;

import java.util.HashMap;

/** A plain map from key to its values. */
public class ValueMap extends HashMap<Object, Object> {
}
