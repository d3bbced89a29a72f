/** Stand-in for folded-in outside library code (maker's video-editor library, not served): crop slider listener. */
package crop;

/** Moves of the two crop ranges' handles. */
public interface CropListener {
    void cropFirstLeftSliderChange(long value1, long value2, long value3, long value4, long value5);

    void cropFirstRightSliderChange(long value1, long value2, long value3, long value4, long value5);

    void cropSecondLeftSliderChange(long value1, long value2, long value3, long value4, long value5);

    void cropSecondRightSliderChange(long value1, long value2, long value3, long value4, long value5);
}
