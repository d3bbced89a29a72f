/** Stand-in for folded-in outside library code (not served): a seek-bar listener of which no member is used here. */
package seekbar;

/** Marker only. */
public interface SeekBarListener {
}
