/** Stand-in for the maker's video-editor library page (not served): only what folded-in library code reaches. */
package com.valtaza.ve.speed;

import com.valtaza.ve.databinding.FragmentVeSpeedOperationBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The library's own speed page; this app never shows it.
 */
public abstract class SpeedOperationFragment extends BaseNoModelFragment<FragmentVeSpeedOperationBinding> {

    public float mCurSpeed = 1f;
}
