/** Stand-in for the maker's framework class (not served): StkEmptyProvider. */
package stark.common.basic.adaptermutil;

/**
 * A provider registered under its own item type (the number given); no row of this app takes
 * that type, so, like StkSingleSpanProvider, it only ever makes an empty placeholder row.
 */
public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {

    public StkEmptyProvider(int itemViewType) {
        super(itemViewType);
    }
}
