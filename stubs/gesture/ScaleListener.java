/** Stand-in for folded-in outside library code (zoom view, not served): its scale listener; its implementer overrides nothing. */
package gesture;

/** Marker only. */
public interface ScaleListener {
}
