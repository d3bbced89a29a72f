/*
 * Keeps the views of a screen with a back button, a hint label, a directory-name label and a
 * picture list, plus one dirty flag for the rebind cycle. invalidateAll sets the flag to 1,
 * executeBindings resets it to 0, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four entries in slots 1 to 4: back button, hint, picture list, directory name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackSelPic, 1);
        sViewsWithIds.put(R.id.hintView, 2);
        sViewsWithIds.put(R.id.rvPictureList, 3);
        sViewsWithIds.put(R.id.tvDirName, 4);
    }

    public long mDirtyFlags;

    /**
     * The superclass takes (ivBack, recycleView, hintView, tvDirName) by position, so the
     * StkRecycleView passed here as hintView is stored in the recycleView field, and the TextView
     * named recycleView is stored in hintView.
     */
    public ActivitySelPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkRecycleView hintView, @NonNull android.widget.TextView recycleView, @NonNull android.widget.TextView tvDirName) {
        super(bindingComponent, root, ivBack, hintView, recycleView, tvDirName);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
