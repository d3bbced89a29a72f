/** Stand-in for the maker's camera-kit library binding (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the library's altimeter screen (never shown in this app).
 */
public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {

    public ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
