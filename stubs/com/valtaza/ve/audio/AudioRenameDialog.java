/** Stand-in for the maker's video-editor library dialog (not served): only what folded-in library code reaches. */
package com.valtaza.ve.audio;

import android.view.View;

/**
 * The library's own rename dialog; this app never shows it.
 */
public class AudioRenameDialog {

    public static void onCancelClick(AudioRenameDialog dialog, View view) {
    }

    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
    }

    public static void onClearClick(AudioRenameDialog dialog, View view) {
    }
}
