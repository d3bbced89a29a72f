/** Stand-in for the maker's video-editor library adapter (not served): only what folded-in library code reaches. */
package com.valtaza.ve.audio;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.audio.AudioFormat;

/**
 * The library's list of audio formats, with the picked row.
 */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {

    public int selectedPos;

    public AudioFormatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
    }
}
