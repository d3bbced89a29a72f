/** Stand-in for the maker's jigsaw library screen (not served): only what folded-in library code reaches. */
package com.valtaza.jigsaw.pinct;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's own collage screen; this app never opens it.
 */
public abstract class PinChangTuActivity extends FragmentActivity {

    /** Saves the collage; the library screen is not part of this app, so nothing to save. */
    public void save() {
    }
}
