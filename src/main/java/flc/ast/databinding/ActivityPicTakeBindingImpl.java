package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityPicTakeBindingImpl extends ActivityPicTakeBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Twenty-eight entries with indices 1 to 28. Keys must stay unique, because a repeated
            // put replaces the earlier index and the lookup for the first id would then return the
            // later one.
            viewIndexMap.put(R.id.ivBackPicTake, 1);
            viewIndexMap.put(R.id.ivMore, 2);
            viewIndexMap.put(R.id.ivReversal, 3);
            viewIndexMap.put(R.id.container, 4);
            viewIndexMap.put(R.id.rlCameraRoot, 5);
            viewIndexMap.put(R.id.cameraView, 6);
            viewIndexMap.put(R.id.sbBrightness, 7);
            viewIndexMap.put(R.id.viewMoreMask, 8);
            viewIndexMap.put(R.id.llShotBar, 9);
            viewIndexMap.put(R.id.llDelay, 10);
            viewIndexMap.put(R.id.ivDelay, 11);
            viewIndexMap.put(R.id.tvDelay, 12);
            viewIndexMap.put(R.id.llTouch, 13);
            viewIndexMap.put(R.id.ivTouch, 14);
            viewIndexMap.put(R.id.tvTouch, 15);
            viewIndexMap.put(R.id.llFlash, 16);
            viewIndexMap.put(R.id.ivFlash, 17);
            viewIndexMap.put(R.id.tvFlash, 18);
            viewIndexMap.put(R.id.ivAutoSave, 19);
            viewIndexMap.put(R.id.tvShotTip, 20);
            viewIndexMap.put(R.id.tvDelayNumber, 21);
            viewIndexMap.put(R.id.llMore, 22);
            viewIndexMap.put(R.id.tvBrightnessPicTake, 23);
            viewIndexMap.put(R.id.ivShot, 24);
            viewIndexMap.put(R.id.tvFilterBack, 25);
            viewIndexMap.put(R.id.llFilter, 26);
            viewIndexMap.put(R.id.rvFilter, 27);
            viewIndexMap.put(R.id.ivFilter, 28);
    }

    /**
     * The 27 views go to the base constructor in the same order. Nine ImageViews, six
     * StkLinearLayouts and seven TextViews share types, so a swap within any group still compiles
     * but fills the wrong field, and the mistake shows only at run time.
     */
    public ActivityPicTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.otaliastudios.cameraview.CameraView camera, @NonNull stark.common.basic.view.container.StkEvent1Container colorLl, @NonNull ImageView colorIv, @NonNull ImageView ivBg, @NonNull ImageView ivClear, @NonNull ImageView ivColor, @NonNull ImageView ivEn, @NonNull ImageView ivHot, @NonNull ImageView ivPicSize, @NonNull ImageView ivRlt, @NonNull ImageView ivSet, @NonNull stark.common.basic.view.container.StkLinearLayout ivTk, @NonNull stark.common.basic.view.container.StkLinearLayout ivTkPic, @NonNull stark.common.basic.view.container.StkLinearLayout ivVideo, @NonNull stark.common.basic.view.container.StkLinearLayout llClear, @NonNull stark.common.basic.view.container.StkLinearLayout llColor, @NonNull stark.common.basic.view.container.StkLinearLayout llTime, @NonNull stark.common.basic.view.container.StkRelativeLayout mtv, @NonNull stark.common.basic.view.container.StkRecycleView rvList, @NonNull SeekBar sbExposure, @NonNull TextView statusRv, @NonNull TextView tabLayoutView, @NonNull TextView topLl, @NonNull TextView tvBottomClear, @NonNull TextView tvBottomColor, @NonNull TextView tvBottomTime, @NonNull TextView tvReset) {
        super(bindingComponent, root, camera, colorLl, colorIv, ivBg, ivClear, ivColor, ivEn, ivHot, ivPicSize, ivRlt, ivSet, ivTk, ivTkPic, ivVideo, llClear, llColor, llTime, mtv, rvList, sbExposure, statusRv, tabLayoutView, topLl, tvBottomClear, tvBottomColor, tvBottomTime, tvReset);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared under the same lock that invalidateAll and hasPendingBindings hold, so
                // every thread sees the flag in a consistent state.
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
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
        // Called after the lock is released, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is accepted and reported as set.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
