/*
 * Binding with eleven indexed views, including a drawing view and two SeekBars, and no variables.
 * The constructor forwards ten views to the base class. mDirtyFlags, shared under the instance
 * lock, tracks whether a rebind is pending: invalidateAll sets it to 1 before calling
 * requestRebind, executeBindings returns it to 0, and hasPendingBindings compares it with 0.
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

public class ActivityPicDoodleBindingImpl extends ActivityPicDoodleBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Built once in the static initializer. Indices run 1 through 11 with no repeats.
            viewIndexMap.put(R.id.ivBackPicDoodle, 1);
            viewIndexMap.put(R.id.tvSavePicDoodle, 2);
            viewIndexMap.put(R.id.rlVideo, 3);
            viewIndexMap.put(R.id.imageContainerPicDoodle, 4);
            viewIndexMap.put(R.id.imageViewTouch, 5);
            viewIndexMap.put(R.id.drawingView, 6);
            viewIndexMap.put(R.id.sbEraser, 7);
            viewIndexMap.put(R.id.sbPen, 8);
            viewIndexMap.put(R.id.ivEraserPicDoodle, 9);
            viewIndexMap.put(R.id.ivPenPicDoodle, 10);
            viewIndexMap.put(R.id.rvColor, 11);
    }

    /**
     * Order must match the base constructor. ivEraser, ivPen and ivBack are all ImageViews, and
     * sbEraser and sbPen are both SeekBars, so a swap among them compiles but binds the wrong
     * field.
     */
    public ActivityPicDoodleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull ImageView ivEraser, @NonNull ImageView ivPen, @NonNull ImageView ivBack, @NonNull com.vilyever.drawingview.DrawingView drawingView, @NonNull stark.common.basic.view.container.StkRelativeLayout imageContainer, @NonNull stark.common.basic.view.container.StkRecycleView rvColor, @NonNull SeekBar sbEraser, @NonNull SeekBar sbPen, @NonNull TextView tvSave) {
        super(bindingComponent, root, imageViewTouch, ivEraser, ivPen, ivBack, drawingView, imageContainer, rvColor, sbEraser, sbPen, tvSave);
    }
    /**
     * Only resets the flag, because no view property depends on a variable.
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
        // The order matters: the flag goes to 1 first, so the rebind request is never seen as
        // already done.
        requestRebind();
    }
    /**
     * Always true, for any id. The value is discarded.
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
