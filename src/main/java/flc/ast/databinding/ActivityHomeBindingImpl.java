/*
 * Completes the home layout's binding for a layout with no data variables. A static table maps
 * each view id to a slot number, and the constructor hands the fourteen views up to
 * ActivityHomeBinding. The ViewDataBinding hooks reduce to one dirty flag: invalidateAll sets it
 * and asks the library for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. Every read and write of the flag holds the instance lock, so a rebind
 * requested on one thread and run on another sees the current value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding of {@code activity_home}; it binds no variables, so only the dirty flag is kept.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /** Layout view ids mapped to their binding index (constructor order). */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots run from 1 to 14 in the same order as the constructor's view parameters after
        // root. For example, tvTake is the sixth view and maps to 6. Adding a view means keeping
        // this table and the constructor in step.
        viewIndexMap.put(R.id.flContainer, 1);
        viewIndexMap.put(R.id.tvTabEdit, 2);
        viewIndexMap.put(R.id.tvTabTemp, 3);
        viewIndexMap.put(R.id.tvTabPic, 4);
        viewIndexMap.put(R.id.llPic, 5);
        viewIndexMap.put(R.id.tvTake, 6);
        viewIndexMap.put(R.id.tvPicFilter, 7);
        viewIndexMap.put(R.id.tvPicMosaic, 8);
        viewIndexMap.put(R.id.tvPicRotate, 9);
        viewIndexMap.put(R.id.tvPicText, 10);
        viewIndexMap.put(R.id.tvPicAdjust, 11);
        viewIndexMap.put(R.id.tvPicCut, 12);
        viewIndexMap.put(R.id.tvPicDecal, 13);
        viewIndexMap.put(R.id.tvPicDoodle, 14);
    }

    /** Non-zero while a rebind is pending; accessed under this instance's lock. */
    public long mDirtyFlags;

    /**
     * Fourteen views are passed straight through in the order the superclass constructor expects.
     * Thirteen are TextViews or layouts with no type to tell them apart, so only position keeps
     * them right.
     */
    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FrameLayout flContainer, @NonNull TextView tvTabEdit, @NonNull TextView tvTabTemp, @NonNull TextView tvTabPic, @NonNull LinearLayout llPic, @NonNull TextView tvTake, @NonNull TextView tvPicFilter, @NonNull TextView tvPicMosaic, @NonNull TextView tvPicRotate, @NonNull TextView tvPicText, @NonNull TextView tvPicAdjust, @NonNull TextView tvPicCut, @NonNull TextView tvPicDecal, @NonNull TextView tvPicDoodle) {
        super(bindingComponent, root, flContainer, tvTabEdit, tvTabTemp, tvTabPic, llPic, tvTake, tvPicFilter, tvPicMosaic, tvPicRotate, tvPicText, tvPicAdjust, tvPicCut, tvPicDecal, tvPicDoodle);
    }

    /**
     * No variables are bound, so running the pending bindings only clears the flag.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is raised before the rebind request, so hasPendingBindings already returns true
        // by the time the library schedules the rebind.
        requestRebind();
    }

    /**
     * Any variable id is answered true and the value is dropped; nothing is stored or applied to a
     * view.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * A false result tells the library that this change needs no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
