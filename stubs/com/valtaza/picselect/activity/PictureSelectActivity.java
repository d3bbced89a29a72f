/** Stand-in for the maker's picture-select library screen (not served): only what folded-in library code reaches. */
package com.valtaza.picselect.activity;

/**
 * The library's own picker screen; this app never opens it.
 */
public abstract class PictureSelectActivity extends BaseSelectActivity {

    /** Opens the library's preview of entry {@code position} of list {@code listKind}; not part of this app. */
    public void goPreview(int listKind, int position) {
    }

    /** Refreshes the library's tick numbers; not part of this app. */
    public void refreshAllPosition() {
    }
}
