/*
 * Holds the views of a video screen with a filter list, a filter panel, play and save controls,
 * and keeps one dirty flag for the rebind cycle. The flag goes to 1 in invalidateAll and back to 0
 * in executeBindings, and hasPendingBindings reports whether it is non-zero. setVariable and
 * onFieldChange keep no state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight entries in slots 1 to 8; the filter list is at 6 and its panel at 7, just before
        // the time label at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoFilter, 1);
        sViewsWithIds.put(R.id.tvFilterSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.rvFilterVideoFilter, 6);
        sViewsWithIds.put(R.id.llFilterVideoFilter, 7);
        sViewsWithIds.put(R.id.tvFilterTime, 8);
    }

    /**
     * A long holds the flag, but only the values 0 and 1 are ever written.
     */
    public long mDirtyFlags;

    /**
     * The two ImageViews are passed by position, so keeping back before play matters. tvFilterSave
     * is a TextView, not a list.
     */
    public ActivityVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivPlay, @NonNull stark.common.basic.view.container.StkLinearLayout llFilter, @NonNull stark.common.basic.view.container.StkRecycleView rvFilter, @NonNull android.widget.TextView tvFilterSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivPlay, llFilter, rvFilter, tvFilterSave, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so resetting the flag completes the rebind.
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
        // Called after the flag is raised, so whichever rebind follows sees pending work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored and true is returned for both.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
