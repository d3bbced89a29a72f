/*
 * Binding with nine indexed views, including a rotate image view and one SeekBar, and no
 * variables. The constructor forwards the views in the base order. mDirtyFlags, under the instance
 * lock, is set to 1 by invalidateAll before requestRebind and is cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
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

public class ActivityPicRotateBindingImpl extends ActivityPicRotateBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Runs once in the static initializer. Nine ids map to indices 1 through 9.
            viewIndexMap.put(R.id.ivBackPicRotate, 1);
            viewIndexMap.put(R.id.ivSave, 2);
            viewIndexMap.put(R.id.container, 3);
            viewIndexMap.put(R.id.imageViewTouch, 4);
            viewIndexMap.put(R.id.rotateImageView, 5);
            viewIndexMap.put(R.id.sbAngle, 6);
            viewIndexMap.put(R.id.ivHorizontal, 7);
            viewIndexMap.put(R.id.ivRightAngle, 8);
            viewIndexMap.put(R.id.ivVertical, 9);
    }

    /**
     * Order must follow the base constructor. ivHorizontal, ivRightAngle, ivSave and ivVertical are all
     * TextViews, so reordering them compiles silently but binds the wrong field.
     */
    public ActivityPicRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,@NonNull stark.common.basic.view.container.StkEvent1Container eventContainer, @NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch imageViewTouch, @NonNull ImageView ivBack, @NonNull com.valtaza.imgedit.view.RotateImageView rotateImageView, @NonNull SeekBar sbAngle, @NonNull TextView ivHorizontal, @NonNull TextView ivRightAngle, @NonNull TextView ivSave, @NonNull TextView ivVertical) {
        super(bindingComponent, root, eventContainer, imageViewTouch, ivBack, rotateImageView, sbAngle, ivHorizontal, ivRightAngle, ivSave, ivVertical);
    }
    /**
     * Only the dirty flag is cleared, because nothing is bound from variables.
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
        // The flag is 1 by now, so the pending rebind is visible before it runs.
        requestRebind();
    }
    /**
     * Returns true for every id and ignores the value.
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
