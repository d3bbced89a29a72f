/** Stand-in for utilcodex's UtilsBridge statics under the shortened name g_2 (not in utilcodex 1.31.1): hands on to utilcodex. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/** Picture, size and app helpers. */
public final class g_2 {

    /** Saves the picture as a PNG to the album; the saved file, or null on failure. */
    public static File H(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    /** Draws a view into a new bitmap. */
    public static Bitmap L(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** A byte count as a size with unit, for example "1.50MB", with the given decimals. */
    public static String b(int precision, long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }

    /** dp to px. */
    public static int e(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The application. */
    public static Context i() {
        return Utils.getApp();
    }
}
