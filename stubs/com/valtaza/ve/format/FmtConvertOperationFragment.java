/** Stand-in for the maker's video-editor library page (not served): only what folded-in library code reaches. */
package com.valtaza.ve.format;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.video.VideoFormat;

/**
 * The library's own format-convert page; this app never shows it.
 */
public class FmtConvertOperationFragment extends Fragment {

    public VideoFormatAdapter mFormatAdapter;
    public VideoFormat mSelVideoFormat;

    public void updateSelFormatView(VideoFormat format) {
    }
}
