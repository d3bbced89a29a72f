/*
 * Binding with eleven indexed views, including a mosaic paint view and two SeekBars, and no
 * variables. The constructor forwards ten views to the base class. One shared value, mDirtyFlags,
 * guarded by the instance lock, holds the pending state: invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings sets it to 0, and hasPendingBindings checks it.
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

public class ActivityPicMosaicBindingImpl extends ActivityPicMosaicBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Filled once when the class loads. Indices run 1 to 11 without gaps.
            viewIndexMap.put(R.id.ivBackPicMosaic, 1);
            viewIndexMap.put(R.id.ivComplete, 2);
            viewIndexMap.put(R.id.rlVideo, 3);
            viewIndexMap.put(R.id.rlMosaic, 4);
            viewIndexMap.put(R.id.imageViewTouch, 5);
            viewIndexMap.put(R.id.mosaicView, 6);
            viewIndexMap.put(R.id.sbEraser, 7);
            viewIndexMap.put(R.id.sbPen, 8);
            viewIndexMap.put(R.id.ivEraser, 9);
            viewIndexMap.put(R.id.ivPen, 10);
            viewIndexMap.put(R.id.rvMosaic, 11);
    }

    /**
     * Order must match the base constructor. ivBack, ivEraser and ivPen share the ImageView type,
     * and sbEraser and sbPen share SeekBar, so a swap among them compiles but binds the wrong
     * field.
     */
    public ActivityPicMosaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull ImageView ivBack, @NonNull ImageView ivEraser, @NonNull ImageView ivPen, @NonNull com.valtaza.imgedit.view.MosaicPaintView mosaicView, @NonNull stark.common.basic.view.container.StkRecycleView rvMosaic, @NonNull SeekBar sbEraser, @NonNull SeekBar sbPen, @NonNull TextView ivComplete) {
        super(bindingComponent, root, imageViewTouch, ivBack, ivEraser, ivPen, mosaicView, rvMosaic, sbEraser, sbPen, ivComplete);
    }
    /**
     * Resets the flag and nothing more, because no expressions are bound.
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
        // Requested after the flag is set, so the binding already counts as pending.
        requestRebind();
    }
    /**
     * Accepts any id without storing the value.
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
