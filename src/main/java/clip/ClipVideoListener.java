package clip;

/**
 * Told when a slider of the clip track view moves: the clip sliders, the split sliders and the
 * crop sliders each report (position, start, end, and two further values of the track).
 */
public interface ClipVideoListener {

    void clipLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void clipRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4);
}
