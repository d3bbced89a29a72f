/** Stand-in for the maker's video-editor library page (not served): only what folded-in library code reaches. */
package com.valtaza.ve.filter;

import androidx.fragment.app.Fragment;

import effect.FilterItem;

/**
 * The library's own filter page; this app never shows it.
 */
public class FilterOperationFragment extends Fragment {

    public FilterItem mSelFilterItem;
}
