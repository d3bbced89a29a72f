/** Stand-in for the maker's video-editor library binding (not served): only what folded-in library code reaches. */
package com.valtaza.ve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the library's cut page (never shown in this app).
 */
public abstract class FragmentVeCutOperationBinding extends ViewDataBinding {

    public TextView tvStartTime;
    public TextView tvEndTime;

    protected FragmentVeCutOperationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
