/** Stand-in for the maker's more-info library screen (not served): only what folded-in library code reaches. */
package com.valtaza.more;

import androidx.fragment.app.FragmentActivity;

/**
 * The library's own about/more screen; this app never opens it.
 */
public abstract class CommonMoreInfoActivity extends FragmentActivity {
}
