/** Stand-in for folded-in outside library code (media player library, not served): a tag-frame filter. */
package frames;

/** Marker only. */
public interface FrameFilter {
}
