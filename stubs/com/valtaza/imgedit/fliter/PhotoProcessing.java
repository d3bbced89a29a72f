/** Stand-in for the maker's image-edit library filters (not served): PhotoProcessing, the numbered colour filters. */
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The numbered picture filters of the filter screen, each a colour matrix applied to every pixel
 * of the bitmap in place: 0 none, 1 black and white, 2 lavender, 3 hard grey, 4 sepia, 5 faded,
 * 6 warm vintage, 7 muted, 8 green, 9 blue, 10 red, 11 yellow. An unknown number leaves it as is.
 */
public final class PhotoProcessing {

    /** Applies filter {@code filter} to the (mutable) bitmap in place. */
    public static void a(Bitmap bitmap, int filter) {
        ColorMatrix matrix = matrixFor(filter);
        if (bitmap == null || matrix == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] m = matrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) v);
    }

    /** The colour matrix of a filter number, or null for none. */
    private static ColorMatrix matrixFor(int filter) {
        ColorMatrix cm = new ColorMatrix();
        switch (filter) {
            case 1:
                cm.setSaturation(0f);
                return cm;
            case 2:
                cm.setScale(1.05f, 0.85f, 1.2f, 1f);
                return cm;
            case 3:
                cm.setSaturation(0f);
                cm.postConcat(contrast(1.5f));
                return cm;
            case 4:
                cm.set(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0});
                return cm;
            case 5:
                cm.setSaturation(0.6f);
                cm.postConcat(contrast(0.8f));
                return cm;
            case 6:
                cm.setSaturation(0.7f);
                cm.postConcat(scale(1.15f, 1.0f, 0.8f));
                return cm;
            case 7:
                cm.setSaturation(0.4f);
                return cm;
            case 8:
                cm.setScale(0.85f, 1.2f, 0.85f, 1f);
                return cm;
            case 9:
                cm.setScale(0.85f, 0.9f, 1.25f, 1f);
                return cm;
            case 10:
                cm.setScale(1.25f, 0.85f, 0.85f, 1f);
                return cm;
            case 11:
                cm.setScale(1.2f, 1.15f, 0.75f, 1f);
                return cm;
            default:
                return null;
        }
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(r, g, b, 1f);
        return cm;
    }

    /** Contrast around mid grey: 1 keeps the picture, more spreads the colours apart. */
    private static ColorMatrix contrast(float c) {
        float t = 128f * (1f - c);
        return new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }
}
