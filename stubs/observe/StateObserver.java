/** Stand-in for folded-in outside library code (not served): a state observer; its implementer overrides nothing. */
package observe;

/** Marker only. */
public interface StateObserver {
}
