/*
 * Binds the views of a video-reversing screen to fields of its superclass: a player inside a
 * StkRelativeLayout, ivUpend and tvStartUpend controls, and a save label. setVariable keeps
 * nothing and onFieldChange never asks for a rebind. Binding state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoUpendBindingImpl extends ActivityVideoUpendBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight entries in slots 1 to 8; ivUpend at 6 and tvStartUpend at 7 sit between the play
        // button and the time label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoUpend, 1);
        sViewsWithIds.put(R.id.tvSaveVideoUpend, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivUpend, 6);
        sViewsWithIds.put(R.id.tvStartUpend, 7);
        sViewsWithIds.put(R.id.tvUpendTime, 8);
    }

    public long mDirtyFlags;

    /**
     * Here ivPlay comes before ivBack, the reverse of most other bindings in this package; both
     * are ImageView, so keeping this order is what fills each field correctly.
     */
    public ActivityVideoUpendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivPlay, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkRelativeLayout rlVideo, @NonNull stark.common.basic.view.container.StkLinearLayout ivUpend, @NonNull android.widget.TextView tvStartUpend, @NonNull android.widget.TextView tvSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, ivPlay, ivBack, rlVideo, ivUpend, tvStartUpend, tvSave, videoView);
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
            // A non-zero value means invalidateAll has run since the last executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes trigger no rebind.
        return false;
    }
}
