/*
 * Exposes the views of a cropping screen as typed fields: a CutView over a video player, a list of
 * crop options, a crop control and a save label. The dirty flag is the only binding state.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. hasPendingBindings
 * reports it, locking on the instance as both writers do.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoTailorBindingImpl extends ActivityVideoTailorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine entries in slots 1 to 9; cutView is at 5, between the videoView at 4 and the play
        // button at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoTailor, 1);
        sViewsWithIds.put(R.id.ivTailorSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.cutView, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.rvCutVideoTailor, 7);
        sViewsWithIds.put(R.id.ivCrop, 8);
        sViewsWithIds.put(R.id.tvTailorTime, 9);
    }

    /**
     * Only the values 0 and 1 are stored, and always under the instance lock.
     */
    public long mDirtyFlags;

    /**
     * cutView comes before container, and ivBeginVideo comes before ivBack. The
     * order must match the super constructor.
     */
    public ActivityVideoTailorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.CutView cutView, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivBeginVideo, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkLinearLayout ivCrop, @NonNull stark.common.basic.view.container.StkRecycleView rvCut, @NonNull android.widget.TextView ivTailorSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, cutView, container, ivBeginVideo, ivBack, ivCrop, rvCut, ivTailorSave, videoView);
    }

    @Override
    public final void executeBindings() {
        // Because no view reads a variable, clearing the flag is all the rebind has to do.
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
        // Runs once the lock is released, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not kept, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
