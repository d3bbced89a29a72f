/*
 * Binding for a selectable music item whose root is a StkLinearLayout and whose one mapped view,
 * ivSelMusic, takes index 1. Its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelMusicBindingImpl extends ItemSelMusicBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view ids of the layout mapped to their binding index
    static {
        viewIdMap.put(R.id.ivSelMusic, 1);
    }

    public ItemSelMusicBindingImpl(DataBindingComponent bindingComponent, View view, StkLinearLayout layout) {
        super(bindingComponent, view, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) { return true; }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

}
