/*
 * Holds the views of a screen with an EditText, a zoomable ImageViewTouch, a TextStickerView and a
 * colour list as typed fields, which the superclass constructor stores. No data variables are
 * handled, so the only binding state is one dirty flag. invalidateAll raises the flag and asks for
 * a rebind. executeBindings lowers it without touching any view, and hasPendingBindings reports it
 * in between.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads, with slots 1 to 8 in insertion order; tvSticker, for
        // example, is at slot 5 and rvColorPicText at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackPicText, 1);
        sViewsWithIds.put(R.id.tvSavePicText, 2);
        sViewsWithIds.put(R.id.imageContainerPicText, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.tvSticker, 5);
        sViewsWithIds.put(R.id.etText, 6);
        sViewsWithIds.put(R.id.ivConfirm, 7);
        sViewsWithIds.put(R.id.rvColorPicText, 8);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every read and write locks on this
     * instance.
     */
    public long mDirtyFlags;

    /**
     * Each view is forwarded in the same position to the superclass; two arguments of the same
     * type swapped here would still compile but fill the wrong field.
     */
    public ActivityPicTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.EditText etText, @NonNull com.valtaza.imgedit.view.imagezoom.ImageViewTouch ivImage, @NonNull android.widget.ImageView ivConfirm, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkRelativeLayout imageContainer, @NonNull stark.common.basic.view.container.StkRecycleView rvColor, @NonNull android.widget.TextView tvSave, @NonNull com.valtaza.imgedit.view.TextStickerView tvSticker) {
        super(bindingComponent, root, etText, ivImage, ivConfirm, ivBack, imageContainer, rvColor, tvSave, tvSticker);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view depends on a variable;
            // afterwards hasPendingBindings returns false.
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
            // The flag is set before requestRebind so that a rebind that starts at once still
            // finds work pending.
            mDirtyFlags = 1;
        }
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
