/** Stand-in for the maker's video-editor library screen (not served): only what folded-in library code reaches. */
package com.valtaza.ve.gif;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's own GIF viewer; this app never opens it.
 */
public abstract class ShowGifActivity extends FragmentActivity {

    /** Would open the library's viewer for a result; the screen is not part of this app. */
    public static void startForRet(Activity activity, String gifPath, int requestCode) {
    }

    /** Would open the library's viewer; the screen is not part of this app. */
    public static void start(Activity activity, String gifPath) {
    }
}
