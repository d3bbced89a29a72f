/*
 * Binding for a layout with twenty-eight indexed views, including a CameraView, one SeekBar and a
 * filter list, and no variables. The constructor forwards twenty-seven views to the base class.
 * The one piece of state, mDirtyFlags, is guarded by the instance lock. invalidateAll sets it to 1
 * and then requests a rebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether it is nonzero. Because there are no variables or observed fields, rebinding never
 * changes what the views show.
 */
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
            // Built once at class load. Indices run from 1 to 28, each id appearing once.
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
     * Passes twenty-seven views through in the base constructor's order. There are nine
     * ImageViews, six StkLinearLayouts and seven TextViews, so swapping two of the same type
     * compiles but fills the wrong field.
     */
    public ActivityPicTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.otaliastudios.cameraview.CameraView cameraView, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull ImageView ivAutoSave, @NonNull ImageView ivBack, @NonNull ImageView ivDelay, @NonNull ImageView ivFilter, @NonNull ImageView ivFlash, @NonNull ImageView ivMore, @NonNull ImageView ivReversal, @NonNull ImageView ivShot, @NonNull ImageView ivTouch, @NonNull stark.common.basic.view.container.StkLinearLayout llMore, @NonNull stark.common.basic.view.container.StkLinearLayout llDelay, @NonNull stark.common.basic.view.container.StkLinearLayout llFilter, @NonNull stark.common.basic.view.container.StkLinearLayout llFlash, @NonNull stark.common.basic.view.container.StkLinearLayout llShotBar, @NonNull stark.common.basic.view.container.StkLinearLayout llTouch, @NonNull stark.common.basic.view.container.StkRelativeLayout viewMoreMask, @NonNull stark.common.basic.view.container.StkRecycleView rvFilter, @NonNull SeekBar sbBrightness, @NonNull TextView tvBrightness, @NonNull TextView tvDelay, @NonNull TextView tvDelayNumber, @NonNull TextView tvFilterBack, @NonNull TextView tvFlash, @NonNull TextView tvShotTip, @NonNull TextView tvTouch) {
        super(bindingComponent, root, cameraView, container, ivAutoSave, ivBack, ivDelay, ivFilter, ivFlash, ivMore, ivReversal, ivShot, ivTouch, llMore, llDelay, llFilter, llFlash, llShotBar, llTouch, viewMoreMask, rvFilter, sbBrightness, tvBrightness, tvDelay, tvDelayNumber, tvFilterBack, tvFlash, tvShotTip, tvTouch);
    }
    /**
     * With no variables to evaluate, this only returns the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // The flag is already set when this runs, so hasPendingBindings reports true while the
        // rebind waits.
        requestRebind();
    }
    /**
     * Always returns true and stores nothing, whatever the id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
