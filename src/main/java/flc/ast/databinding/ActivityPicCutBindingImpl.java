/*
 * Binding with five indexed views and no variables. The constructor forwards the views unchanged.
 * mDirtyFlags, guarded by the instance lock, is 1 from invalidateAll until executeBindings resets
 * it to 0, and hasPendingBindings reports that state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Set once at class load, with indices 1 to 5.
            viewIndexMap.put(R.id.ivBackPicCut, 1);
            viewIndexMap.put(R.id.tvSavePicCut, 2);
            viewIndexMap.put(R.id.imageViewTouch, 3);
            viewIndexMap.put(R.id.cropView, 4);
            viewIndexMap.put(R.id.rvCut, 5);
    }

    /**
     * Forwards cropView, imageView, ivBack, rvCut and tvSave unchanged, in the base constructor's
     * order.
     */
    public ActivityPicCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.valtaza.imgedit.view.CropImageView cropView, @NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageView, @NonNull ImageView ivBack, @NonNull stark.common.basic.view.container.StkRecycleView rvCut, @NonNull TextView tvSave) {
        super(bindingComponent, root, cropView, imageView, ivBack, rvCut, tvSave);
    }
    /**
     * Nothing to evaluate, so the flag is only set back to 0.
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
        // The flag is already 1 here, so a pending rebind is visible to hasPendingBindings.
        requestRebind();
    }
    /**
     * Accepts any id and keeps no value.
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
