/*
 * Binding with five indexed views and no variables. Its constructor forwards the views to the base
 * class. A single mDirtyFlags value, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it to 1, requests a rebind, and executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityMusicSelPicBindingImpl extends ActivityMusicSelPicBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Runs once at class load. Five ids map to indices 1 through 5.
            viewIndexMap.put(R.id.ivSelPicBack, 1);
            viewIndexMap.put(R.id.tvSelPicNext, 2);
            viewIndexMap.put(R.id.container, 3);
            viewIndexMap.put(R.id.rvPictureList, 4);
            viewIndexMap.put(R.id.tvNoData, 5);
    }

    /**
     * Arguments must keep the base constructor's order. tvSelPicNext and tvNoData are both
     * TextViews, so swapping them still compiles.
     */
    public ActivityMusicSelPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull ImageView ivSelPicBack, @NonNull stark.common.basic.view.container.StkRecycleView rvPictureList, @NonNull TextView tvSelPicNext, @NonNull TextView tvNoData) {
        super(bindingComponent, root, container, ivSelPicBack, rvPictureList, tvSelPicNext, tvNoData);
    }
    /**
     * Clears the pending state and does nothing else, because there are no bound expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the flag is set, so the rebind that follows can find it pending.
        requestRebind();
    }
    /**
     * Reports success for any id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
