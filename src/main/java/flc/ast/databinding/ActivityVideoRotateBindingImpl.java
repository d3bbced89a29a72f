/*
 * Binds the views of a rotation screen to fields of its superclass: a VideoView, a start control,
 * and three rotation choices (left, right, horizontal), each a StkRelativeLayout with a TextView
 * marker. invalidateAll sets a single dirty flag and requests a rebind. executeBindings clears the
 * flag, and hasPendingBindings reports it. No variables or observable fields take part in binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen entries in slots 1 to 13; each rotation choice puts its container and marker
        // side by side (left at 6 and 7, right at 8 and 9, horizontal at 10 and 11), and
        // ivStartRotate is at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoRotate, 1);
        sViewsWithIds.put(R.id.ivRotateSave, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivLeftTurn, 6);
        sViewsWithIds.put(R.id.ivLeftSel, 7);
        sViewsWithIds.put(R.id.ivRightTurn, 8);
        sViewsWithIds.put(R.id.ivRightSel, 9);
        sViewsWithIds.put(R.id.ivHorizontalTurn, 10);
        sViewsWithIds.put(R.id.ivHorizontalSel, 11);
        sViewsWithIds.put(R.id.ivStartRotate, 12);
        sViewsWithIds.put(R.id.tvRotateTime, 13);
    }

    /**
     * Holds 1 when a rebind is pending and 0 once executeBindings has run; all accesses lock on
     * this instance.
     */
    public long mDirtyFlags;

    /**
     * ivRotateSave is a TextView here, and the VideoView arrives last as videoView. The three
     * StkRelativeLayouts and three TextViews depend on argument order alone.
     */
    public ActivityVideoRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.ImageView ivBeginVideo, @NonNull android.widget.ImageView ivBack, @NonNull stark.common.basic.view.container.StkLinearLayout ivStartRotate, @NonNull stark.common.basic.view.container.StkRelativeLayout ivHorizontalTurn, @NonNull stark.common.basic.view.container.StkRelativeLayout ivLeftTurn, @NonNull stark.common.basic.view.container.StkRelativeLayout ivRightTurn, @NonNull android.widget.TextView ivHorizontalSel, @NonNull android.widget.TextView ivLeftSel, @NonNull android.widget.TextView ivRightSel, @NonNull android.widget.TextView ivRotateSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, ivBeginVideo, ivBack, ivStartRotate, ivHorizontalTurn, ivLeftTurn, ivRightTurn, ivHorizontalSel, ivLeftSel, ivRightSel, ivRotateSave, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind, since no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Locking here pairs with the writes in invalidateAll and executeBindings, so a
                // flag set on another thread is seen.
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
        // Accepts any variableId and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
