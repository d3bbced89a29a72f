/*
 * Binding with thirteen indexed views, including three SeekBars, and no variables. The constructor
 * forwards twelve views to the base class. The only mutable state is mDirtyFlags, shared under the
 * instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0,
 * and hasPendingBindings tests it against 0.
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

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Populated once in the static initializer. Indices run from 1 to 13 without gaps.
            viewIndexMap.put(R.id.ivBack, 1);
            viewIndexMap.put(R.id.tvSavePicAdjust, 2);
            viewIndexMap.put(R.id.rlVideo, 3);
            viewIndexMap.put(R.id.imageViewTouch, 4);
            viewIndexMap.put(R.id.sbBrightness, 5);
            viewIndexMap.put(R.id.sbContrast, 6);
            viewIndexMap.put(R.id.sbSaturation, 7);
            viewIndexMap.put(R.id.tvBrightness, 8);
            viewIndexMap.put(R.id.ivBrightness, 9);
            viewIndexMap.put(R.id.tvContrast, 10);
            viewIndexMap.put(R.id.ivContrast, 11);
            viewIndexMap.put(R.id.tvSaturation, 12);
            viewIndexMap.put(R.id.ivSaturation, 13);
    }

    /**
     * Keep the base constructor's order here. There are four ImageViews, three SeekBars and four
     * TextViews, so swapping two arguments of the same type compiles but fills the wrong field.
     */
    public ActivityPicAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull ImageView ivBrightness, @NonNull ImageView ivContrast, @NonNull ImageView ivBack, @NonNull ImageView ivSaturation, @NonNull SeekBar sbBrightness, @NonNull SeekBar sbContrast, @NonNull SeekBar sbSaturation, @NonNull TextView tvBrightness, @NonNull TextView tvContrast, @NonNull TextView tvSave, @NonNull TextView tvSaturation) {
        super(bindingComponent, root, imageViewTouch, ivBrightness, ivContrast, ivBack, ivSaturation, sbBrightness, sbContrast, sbSaturation, tvBrightness, tvContrast, tvSave, tvSaturation);
    }
    /**
     * Rebinding just clears the flag, because no view values are computed from variables.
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
        // Requested only after the flag is 1, so a check of hasPendingBindings in between returns
        // true.
        requestRebind();
    }
    /**
     * Always returns true and ignores both arguments.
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
