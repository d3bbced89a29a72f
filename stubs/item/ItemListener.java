/** Stand-in for folded-in outside library code (not served): an item listener of which no member is used here. */
package item;

/** Marker only. */
public interface ItemListener {
}
