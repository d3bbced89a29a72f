/*
 * Holds a fragment's StkEvent1Container and ten ImageViews, ivVeEdit1 through ivVeEdit10, as typed
 * fields, passing them to the superclass in numeric order. invalidateAll marks the binding dirty
 * and asks for a rebind. executeBindings clears the mark, and hasPendingBindings reports it. No
 * variable or observable field drives any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The container takes slot 1, and the ten images fill slots 2 to 11 in the order 3, 10, 6,
        // 4, 1, 8, 5, 9, 2, 7. So ivVeEdit1 is at slot 6 and ivVeEdit10 at slot 3, not in numeric
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivVeEdit3, 2);
        sViewsWithIds.put(R.id.ivVeEdit10, 3);
        sViewsWithIds.put(R.id.ivVeEdit6, 4);
        sViewsWithIds.put(R.id.ivVeEdit4, 5);
        sViewsWithIds.put(R.id.ivVeEdit1, 6);
        sViewsWithIds.put(R.id.ivVeEdit8, 7);
        sViewsWithIds.put(R.id.ivVeEdit5, 8);
        sViewsWithIds.put(R.id.ivVeEdit9, 9);
        sViewsWithIds.put(R.id.ivVeEdit2, 10);
        sViewsWithIds.put(R.id.ivVeEdit7, 11);
    }

    public long mDirtyFlags;

    /**
     * All ten images share the ImageView type, so only their position, 1 first and 10 last,
     * decides which ivVeEdit field each fills.
     */
    public FragmentVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivVeEdit1, @NonNull android.widget.ImageView ivVeEdit2, @NonNull android.widget.ImageView ivVeEdit3, @NonNull android.widget.ImageView ivVeEdit4, @NonNull android.widget.ImageView ivVeEdit5, @NonNull android.widget.ImageView ivVeEdit6, @NonNull android.widget.ImageView ivVeEdit7, @NonNull android.widget.ImageView ivVeEdit8, @NonNull android.widget.ImageView ivVeEdit9, @NonNull android.widget.ImageView ivVeEdit10) {
        super(bindingComponent, root, container, ivVeEdit1, ivVeEdit2, ivVeEdit3, ivVeEdit4, ivVeEdit5, ivVeEdit6, ivVeEdit7, ivVeEdit8, ivVeEdit9, ivVeEdit10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag completes the rebind, because no view is computed from data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so a rebind that runs next sees pending
            // work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
