/*
 * Keeps the views of a video-joining screen as typed fields: a player, an add-video button, a list
 * of videos, a splice control and a save label. The only binding state is one dirty flag.
 * invalidateAll raises it before requesting a rebind, and executeBindings lowers it without
 * updating views. setVariable and onFieldChange store nothing.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoSpliceBindingImpl extends ActivityVideoSpliceBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine entries in slots 1 to 9; the add button at 6 and the video list at 7 come before
        // the splice control at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoSplice, 1);
        sViewsWithIds.put(R.id.ivSpliceSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivAddVideo, 6);
        sViewsWithIds.put(R.id.rvVideo, 7);
        sViewsWithIds.put(R.id.ivSplice, 8);
        sViewsWithIds.put(R.id.tvSpliceTime, 9);
    }

    public long mDirtyFlags;

    /**
     * Three ImageViews come in a row (ivBeginVideo, ivAddVideo, ivBack), so only their order keeps
     * each in its own field; ivSpliceSave is a TextView.
     */
    public ActivityVideoSpliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivBeginVideo, @NonNull android.widget.ImageView ivAddVideo, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkLinearLayout ivSplice, @NonNull stark.common.basic.view.container.StkRecycleView rvVideo, @NonNull android.widget.TextView ivSpliceSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, container, ivBeginVideo, ivAddVideo, ivBack, ivSplice, rvVideo, ivSpliceSave, videoView);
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
            // True only between an invalidateAll and the next executeBindings.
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
        // Scheduled after the flag is written, so the rebind always has pending work to clear.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False here means a field change never schedules a rebind.
        return false;
    }
}
