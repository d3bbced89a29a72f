/** Stand-in for folded-in outside library code (media player library, not served): a segment index's clamp. */
package tasks;

/** A value held under a limit. */
public interface TimeClamp {
    long clampValue(long value, long limit);
}
