/** Stand-in for the maker's video-editor library binding (not served): only what folded-in library code reaches. */
package com.valtaza.ve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the library's speed page (never shown in this app).
 */
public abstract class FragmentVeSpeedOperationBinding extends ViewDataBinding {

    public TextView speedValueText;

    protected FragmentVeSpeedOperationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
