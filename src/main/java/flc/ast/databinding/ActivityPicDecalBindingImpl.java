/*
 * Binding with six indexed views and no variables. Its constructor forwards the views, and it
 * keeps one shared value, mDirtyFlags, guarded by the instance lock. invalidateAll sets the value
 * to 1 and calls requestRebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityPicDecalBindingImpl extends ActivityPicDecalBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Runs once when the class loads. Six ids map to indices 1 through 6.
            viewIndexMap.put(R.id.ivBackPicDecal, 1);
            viewIndexMap.put(R.id.tvSavePicDecal, 2);
            viewIndexMap.put(R.id.imageContainer, 3);
            viewIndexMap.put(R.id.imageViewTouch, 4);
            viewIndexMap.put(R.id.stickerView, 5);
            viewIndexMap.put(R.id.rvSticker, 6);
    }

    /**
     * Forwards the six views in the base constructor's order; ivBack is the only plain ImageView
     * among them.
     */
    public ActivityPicDecalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull ImageView ivBack, @NonNull com.valtaza.imgedit.view.StickerView stickerView, @NonNull stark.common.basic.view.container.StkRelativeLayout imageContainer, @NonNull stark.common.basic.view.container.StkRecycleView rvSticker, @NonNull TextView tvSave) {
        super(bindingComponent, root, imageViewTouch, ivBack, stickerView, imageContainer, rvSticker, tvSave);
    }
    /**
     * With no variables, binding only clears the pending flag.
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
        // Runs after the flag is set, so the requested rebind is seen as pending.
        requestRebind();
    }
    /**
     * Returns true for every id and stores nothing.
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
