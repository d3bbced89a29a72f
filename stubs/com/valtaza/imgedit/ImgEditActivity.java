/** Stand-in for the maker's image-edit library screen (not served): only what folded-in library code reaches. */
package com.valtaza.imgedit;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's own editor screen; this app never opens it. Its title bar's callbacks reach
 * {@link #onBackPressed()} and {@link #save()}.
 */
public abstract class ImgEditActivity extends FragmentActivity {

    /** Saves the edited picture; the library screen is not part of this app, so nothing to save. */
    public void save() {
    }
}
