/** Stand-in for folded-in outside library code (maker's video-editor library, not served): split slider listener. */
package split;

/** Moves of the split handles. */
public interface SplitListener {
    void splitFirstSliderChange(long value1, long value2, long value3, long value4, long value5);

    void splitSecondSliderChange(long value1, long value2, long value3, long value4, long value5);
}
