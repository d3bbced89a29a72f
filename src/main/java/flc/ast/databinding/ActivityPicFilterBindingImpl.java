/*
 * Concrete binding with four indexed views and no variables. It forwards the views to
 * ActivityPicFilterBinding, which stores them. The only state kept here is mDirtyFlags, guarded by
 * the instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Set once at class load, with indices 1 through 4.
            viewIndexMap.put(R.id.imageView, 1);
            viewIndexMap.put(R.id.textView, 2);
            viewIndexMap.put(R.id.imageViewTouchPicFilter, 3);
            viewIndexMap.put(R.id.recycleView, 4);
    }

    /**
     * imageView comes before imageViewTouch here, matching the base constructor's order; the other
     * files pass imageViewTouch first.
     */
    public ActivityPicFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull ImageView imageView, @NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull stark.common.basic.view.container.StkRecycleView recycleView, @NonNull TextView textView) {
        super(bindingComponent, root, imageView, imageViewTouch, recycleView, textView);
    }
    /**
     * Only the flag is cleared, because nothing is computed from variables.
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
        // Follows the flag update, so a pending rebind is reported as soon as it is requested.
        requestRebind();
    }
    /**
     * Reports every variable as set and keeps no value.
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
