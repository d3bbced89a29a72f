package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables or observable fields. Binding work amounts to clearing the dirty flag.
 */
public class ActivityVideoAudioBindingImpl extends ActivityVideoAudioBinding {

    /**
     * Eight keys, mapped to positions 1 to 8. Some keys also appear in the other video screens'
     * maps.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362268, 1);
        sViewsWithIds.put(2131362908, 2);
        sViewsWithIds.put(2131362043, 3);
        sViewsWithIds.put(2131364136, 4);
        sViewsWithIds.put(2131362278, 5);
        sViewsWithIds.put(2131362384, 6);
        sViewsWithIds.put(2131362385, 7);
        sViewsWithIds.put(2131362909, 8);
    }

    /**
     * Zero means up to date. Only invalidateAll raises it, and only executeBindings clears it.
     */
    public long mDirtyFlags;

    /**
     * The three ImageView and TextView-typed arguments must keep the super constructor's order,
     * because a swap of same-typed views still compiles.
     */
    public ActivityVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container containerLayout, @NonNull android.widget.ImageView ivVideoAudioBack, @NonNull android.widget.ImageView ivVideoAudioNext, @NonNull stark.common.basic.view.container.StkRelativeLayout layoutAd, @NonNull stark.common.basic.view.container.StkLinearLayout layoutVideoView, @NonNull android.widget.TextView tvVideoAudioCurTime, @NonNull android.widget.VideoView videoViewEffect) {
        super(bindingComponent, root, containerLayout, ivVideoAudioBack, ivVideoAudioNext, layoutAd, layoutVideoView, tvVideoAudioCurTime, videoViewEffect);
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
        // The flag is raised first, so a pending check made during the request reports true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
