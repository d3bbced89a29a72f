/*
 * Data binding for the video template screen that binds no variables. The layout's recycler view
 * and event container go to the parent constructor, and the only state is a dirty flag that
 * invalidateAll sets to 1, executeBindings clears to 0 and hasPendingBindings reports.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentVideoTempBindingImpl extends FragmentVideoTempBinding {

    /**
     * Read and written only inside synchronized blocks on this instance; 1 means a rebind is
     * pending, 0 means none.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view ids of the layout mapped to their binding index
    static {
        viewIdMap.put(R.id.recycleViewVideoTemp, 1);
        viewIdMap.put(R.id.containerVideoTemp, 2);
    }

    public FragmentVideoTempBindingImpl(DataBindingComponent bindingComponent, View view, StkEvent5Container container, StkRecycleView recycleView) {
        super(bindingComponent, view, container, recycleView);
    }

    @Override
    public final void executeBindings() {
        // No view is updated here, so a rebind only clears the pending state.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

}
