/** Stand-in for the maker's picture-select library screen base (not served): only what folded-in library code reaches. */
package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the library's own picker screens; this app never opens them.
 */
public abstract class BaseSelectActivity extends FragmentActivity {

    /** Hides the library's loading dialog; the stand-in shows none. */
    public void dismissLoadingDialog() {
    }
}
