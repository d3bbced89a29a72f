/** Stand-in for the maker's image-edit library model (not served): ColorTuneRange, the range of a colour slider. */
package com.valtaza.imgedit.model;

/**
 * The value range of a colour-adjust slider; 1 is the neutral value of each (the picture as it is).
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(0f, 2f);

    private final float mMin;
    private final float mMax;

    ColorTuneRange(float min, float max) {
        mMin = min;
        mMax = max;
    }

    public float getMin() {
        return mMin;
    }

    /** The width of the range (max minus min). */
    public float getRange() {
        return mMax - mMin;
    }
}
