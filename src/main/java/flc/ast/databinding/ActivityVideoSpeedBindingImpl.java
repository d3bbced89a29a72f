/*
 * invalidateAll raises the flag and asks for a rebind. executeBindings lowers it without touching
 * any view, and hasPendingBindings reports whether a raise is still waiting. Every access to the
 * flag happens under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding of {@code activity_video_speed}; it binds no variables, so only the dirty flag is kept.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /** Layout view ids mapped to their binding index (constructor order). */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices follow constructor order starting from 1. For example, R.id.sbSpeed maps to 4,
        // the fourth view after the root.
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.ivPlay, 2);
        viewIndexMap.put(R.id.videoView, 3);
        viewIndexMap.put(R.id.sbSpeed, 4);
        viewIndexMap.put(R.id.speedText, 5);
        viewIndexMap.put(R.id.ivSpeed, 6);
        viewIndexMap.put(R.id.tvSpeedSave, 7);
    }

    /** Non-zero while a rebind is pending; accessed under this instance's lock. */
    public long mDirtyFlags;

    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull VideoView videoView, @NonNull SeekBar sbSpeed, @NonNull TextView speedText, @NonNull TextView ivSpeed, @NonNull TextView tvSpeedSave) {
        super(bindingComponent, root, ivBack, ivPlay, videoView, sbSpeed, speedText, ivSpeed, tvSpeedSave);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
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
            // The flag is raised under the lock before the rebind request, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        // This is called after the lock is released, so no lock is held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and drops the value, since no field exists to receive it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
