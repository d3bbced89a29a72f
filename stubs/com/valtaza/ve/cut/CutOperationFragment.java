/** Stand-in for the maker's video-editor library page (not served): only what folded-in library code reaches. */
package com.valtaza.ve.cut;

import com.valtaza.ve.databinding.FragmentVeCutOperationBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The library's own cut page; this app never shows it. It keeps the picked range in milliseconds.
 */
public abstract class CutOperationFragment extends BaseNoModelFragment<FragmentVeCutOperationBinding> {

    public long mCutStartTime;
    public long mCutEndTime;
}
