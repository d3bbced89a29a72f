/*
 * Mutable rectangle of integer edges plus an extra int; the width is right minus left, e.g. 10 to
 * 110 gives 100.
 */
package app.crop;

public final class CropRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int extra;

    public int getWidth() {
        return right - left;
    }
}
