/** Stand-in for the maker's video-editor library screen (not served): only what folded-in library code reaches. */
package com.valtaza.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The library's own extract-audio screen; this app never opens it.
 */
public abstract class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {

    /** Whether the screen was opened for a result. */
    public boolean hasReqRet;
}
