/** Stand-in for the maker's video-editor library adapter (not served): only what folded-in library code reaches. */
package com.valtaza.ve.filter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import effect.FilterItem;

/**
 * The library's list of video filters, with the picked row.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public int selPosition;

    public FilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
    }
}
