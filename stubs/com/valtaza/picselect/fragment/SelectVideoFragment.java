/** Stand-in for the maker's picture-select library page (not served): only what folded-in library code reaches. */
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the library's own picker screen; this app never shows it.
 */
public class SelectVideoFragment extends Fragment {
}
