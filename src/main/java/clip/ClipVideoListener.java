package clip;

/**
 * Told when a slider of the clip track view moves: the clip sliders, the split sliders and the
 * crop sliders each report (position, start, end, and two further values of the track).
 */
public interface ClipVideoListener {

    void clipLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void clipRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void splitFirstSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void splitSecondSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void cropFirstLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void cropFirstRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void cropSecondLeftSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);

    void cropSecondRightSliderChange(long position, long startTime, long endTime, long trackStart, long trackEnd);
}
