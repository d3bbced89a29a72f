/*
 * Concrete binding for the transfer item that forwards the root layout to ItemTransferBinding and
 * maps ivTransfer to index 1. Its only state is a dirty flag toggled by invalidateAll and
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ItemTransferBindingImpl extends ItemTransferBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view ids of the layout mapped to their binding index
    static {
        viewIdMap.put(R.id.ivTransfer, 1);
    }

    public ItemTransferBindingImpl(DataBindingComponent bindingComponent, View view, StkLinearLayout layout) {
        super(bindingComponent, view, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending; invalidateAll writes 1 and executeBindings writes
        // 0, both under the same lock.
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) { return true; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

}
