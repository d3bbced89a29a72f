/** Stand-in for the maker's video-editor library screen (not served): only what folded-in library code reaches. */
package com.valtaza.ve.gif;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The library's own video-to-GIF screen; this app never opens it.
 */
public abstract class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {

    /** Whether the screen was opened for a result. */
    public boolean hasReqRet;

    public void onEditFailure(Object editor, String message) {
    }

    public void onEditProgress(int progress) {
    }
}
