/** Stand-in for folded-in outside library code (not served): a transform provider; its implementer overrides nothing. */
package provider;

/** Marker only. */
public interface TransformProvider {
}
