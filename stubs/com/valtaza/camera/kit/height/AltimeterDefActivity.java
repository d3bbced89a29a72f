/** Stand-in for the maker's camera-kit library screen (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.height;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The library's own altimeter screen; this app never opens it.
 */
public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
