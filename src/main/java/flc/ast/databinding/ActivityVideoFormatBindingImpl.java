/*
 * Exposes the views of a format-choice screen as typed fields: a video player, five format options
 * (3gp, Avi, Mkv, Mov, Mp4), each a StkLinearLayout with a TextView label, an ivSet control and a
 * save label. All views pass by position to the superclass. Binding state is one dirty flag, which
 * invalidateAll sets and executeBindings clears. Variables and field changes are not tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen entries in slots 1 to 17. Each format takes a container and label in adjacent
        // slots, for example Mp4 at 6 and 7 and Mov at 14 and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoFormat, 1);
        sViewsWithIds.put(R.id.tvFormatSave, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.llFormatMp4, 6);
        sViewsWithIds.put(R.id.tvFormatMp4, 7);
        sViewsWithIds.put(R.id.llFormatMkv, 8);
        sViewsWithIds.put(R.id.tvFormatMkv, 9);
        sViewsWithIds.put(R.id.llFormatAvi, 10);
        sViewsWithIds.put(R.id.tvFormatAvi, 11);
        sViewsWithIds.put(R.id.llFormat3gp, 12);
        sViewsWithIds.put(R.id.tvFormat3gp, 13);
        sViewsWithIds.put(R.id.llFormatMov, 14);
        sViewsWithIds.put(R.id.tvFormatMov, 15);
        sViewsWithIds.put(R.id.ivSet, 16);
        sViewsWithIds.put(R.id.tvFormatTime, 17);
    }

    public long mDirtyFlags;

    /**
     * The format containers arrive in the order 3gp, Avi, Mkv, Mov, Mp4, which differs from their
     * slot order Mp4, Mkv, Avi, 3gp, Mov. The six StkLinearLayouts (five formats plus ivSet) and
     * the six TextViews share a type within each group, so a swapped argument would compile yet
     * fill the wrong field.
     */
    public ActivityVideoFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivPlay, @NonNull stark.common.basic.view.container.StkLinearLayout llFormat3gp, @NonNull stark.common.basic.view.container.StkLinearLayout llFormatAvi, @NonNull stark.common.basic.view.container.StkLinearLayout llFormatMkv, @NonNull stark.common.basic.view.container.StkLinearLayout llFormatMov, @NonNull stark.common.basic.view.container.StkLinearLayout llFormatMp4, @NonNull stark.common.basic.view.container.StkLinearLayout ivSet, @NonNull android.widget.TextView tvFormat3gp, @NonNull android.widget.TextView tvFormatAvi, @NonNull android.widget.TextView tvFormatMkv, @NonNull android.widget.TextView tvFormatMov, @NonNull android.widget.TextView tvFormatMp4, @NonNull android.widget.TextView tvFormatSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, ivBack, ivPlay, llFormat3gp, llFormatAvi, llFormatMkv, llFormatMov, llFormatMp4, ivSet, tvFormat3gp, tvFormatAvi, tvFormatMkv, tvFormatMov, tvFormatMp4, tvFormatSave, videoView);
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
            // Non-zero means invalidateAll ran after the last executeBindings.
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
        // Scheduled after the flag is set, so the pending state is visible when the rebind starts.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind.
        return false;
    }
}
