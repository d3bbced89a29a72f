/** Stand-in for folded-in outside library code (maker's video-editor library, not served): clip slider listener. */
package slider;

/** Moves of the clip range's left and right handles. */
public interface SliderListener {
    void clipLeftSliderChange(long value1, long startTime, long endTime, long value4, long value5);

    void clipRightSliderChange(long value1, long startTime, long endTime, long value4, long value5);
}
