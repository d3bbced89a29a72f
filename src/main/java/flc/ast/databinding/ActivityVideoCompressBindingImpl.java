/*
 * Exposes the views of a compression screen as typed fields: a video player, resolution and
 * bitrate seek bars, and size, resolution and bitrate labels. The constructor hands all fourteen
 * view arguments to the superclass in order. Binding state is one dirty flag, which invalidateAll
 * sets to 1 and executeBindings resets to 0. Neither setVariable nor onFieldChange stores anything
 * or schedules work.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen entries in slots 1 to 15; the two seek bars sit at 10 (sbResolution) and 12
        // (sbBitrate), each followed by its text label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoCompress, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvResolution, 6);
        sViewsWithIds.put(R.id.tvNewSize, 7);
        sViewsWithIds.put(R.id.tvCompressTime, 8);
        sViewsWithIds.put(R.id.tvOldSize, 9);
        sViewsWithIds.put(R.id.sbResolution, 10);
        sViewsWithIds.put(R.id.resolutionText, 11);
        sViewsWithIds.put(R.id.sbBitrate, 12);
        sViewsWithIds.put(R.id.originalResolutionText, 13);
        sViewsWithIds.put(R.id.ivCompress, 14);
        sViewsWithIds.put(R.id.tvBitrate, 15);
    }

    public long mDirtyFlags;

    /**
     * Two SeekBars and then seven TextViews come one after another. Because the types match inside
     * each group, only the argument order keeps sbBitrate out of the sbResolution field and
     * tvNewSize out of tvOldSize.
     */
    public ActivityVideoCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivPlay, @NonNull stark.common.basic.view.container.StkLinearLayout ivCompress, @NonNull android.widget.SeekBar sbBitrate, @NonNull android.widget.SeekBar sbResolution, @NonNull android.widget.TextView originalResolutionText, @NonNull android.widget.TextView resolutionText, @NonNull android.widget.TextView tvSave, @NonNull android.widget.TextView tvBitrate, @NonNull android.widget.TextView tvNewSize, @NonNull android.widget.TextView tvOldSize, @NonNull android.widget.TextView tvResolution, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivPlay, ivCompress, sbBitrate, sbResolution, originalResolutionText, resolutionText, tvSave, tvBitrate, tvNewSize, tvOldSize, tvResolution, videoView);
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
            // Read under the same lock that invalidateAll and executeBindings use, so the answer
            // reflects the latest write.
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
        // Returns true for every id without keeping the value, so a caller that checks the result
        // never sees a rejection.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
