package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * Binding of {@code activity_sel_video}; it binds no variables, so only the dirty flag is kept.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /** Layout view ids mapped to their binding index (constructor order). */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.videoRecycleView, 1);
        viewIndexMap.put(R.id.videoHintView, 2);
        viewIndexMap.put(R.id.ivBack, 3);
    }

    /** Non-zero while a rebind is pending; accessed under this instance's lock. */
    public long mDirtyFlags;

    public ActivitySelVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull StkRecycleView videoRecycleView, @NonNull TextView videoHintView, @NonNull ImageView ivBack) {
        super(bindingComponent, root, videoRecycleView, videoHintView, ivBack);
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
            return mDirtyFlags != 0;
        }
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
