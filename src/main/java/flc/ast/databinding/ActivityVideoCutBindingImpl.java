/*
 * Binds the views of a screen with a ScrollClipVideoTrackView, a VideoView and play, cut and save
 * controls to fields of its superclass. invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings then clears the mark, which is all the rebind does, since no view reads
 * a variable.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight entries in slots 1 to 8; trackView is at slot 6, between the play button and the
        // cut control.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoCut, 1);
        sViewsWithIds.put(R.id.tvCutSave, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.trackView, 6);
        sViewsWithIds.put(R.id.ivCut, 7);
        sViewsWithIds.put(R.id.tvCutTime, 8);
    }

    public long mDirtyFlags;

    /**
     * trackView comes first here, ahead of the ImageViews. The superclass receives the arguments
     * in exactly this order.
     */
    public ActivityVideoCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView trackView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivPlay, @NonNull stark.common.basic.view.container.StkLinearLayout ivCut, @NonNull android.widget.TextView tvCutSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, trackView, ivBack, ivPlay, ivCut, tvCutSave, videoView);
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
        // requestRebind runs after the lock is released, so the rebind it schedules can take the
        // same lock to clear the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }
}
