/** Stand-in for the maker's video-editor library adapter (not served): only what folded-in library code reaches. */
package com.valtaza.ve.format;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.video.VideoFormat;

/**
 * The library's list of video formats, with the picked row.
 */
public class VideoFormatAdapter extends BaseQuickAdapter<VideoFormat, BaseViewHolder> {

    public int selPosition;

    public VideoFormatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFormat item) {
    }
}
