/** Stand-in for folded-in outside library code (media player library, not served): a segment index's range. */
package tasks;

/** The range between two positions. */
public interface RangeCalculator {
    long computeRange(long start, long end);
}
