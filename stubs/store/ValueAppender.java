/** Stand-in for folded-in outside library code (collections library, not served): a multimap builder; its implementer overrides nothing. */
package store;

/** Marker only. */
public interface ValueAppender {
}
