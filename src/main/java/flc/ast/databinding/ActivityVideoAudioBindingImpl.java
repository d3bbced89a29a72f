/*
 * Connects the views of a video screen with play, extract and save controls to the fields of its
 * binding superclass. setVariable accepts any id without storing the value, and onFieldChange
 * never asks for a rebind. The only state is a dirty flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityVideoAudioBindingImpl extends ActivityVideoAudioBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 in insertion order, from the back button at 1 to the audio-time label at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackVideoAudio, 1);
        sViewsWithIds.put(R.id.tvAudioSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.rlVideoVideoAudio, 6);
        sViewsWithIds.put(R.id.ivExtract, 7);
        sViewsWithIds.put(R.id.tvAudioTime, 8);
    }

    public long mDirtyFlags;

    /**
     * Arguments pass straight through in order; ivBack and ivPlay are both ImageView, so only
     * their positions decide which field each one fills.
     */
    public ActivityVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivPlay, @NonNull stark.common.basic.view.container.StkRelativeLayout rlVideo, @NonNull stark.common.basic.view.container.StkLinearLayout ivExtract, @NonNull android.widget.TextView tvAudioSave, @NonNull android.widget.VideoView videoView) {
        super(bindingComponent, root, container, ivBack, ivPlay, rlVideo, ivExtract, tvAudioSave, videoView);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is raised under the lock before requestRebind, so a rebind that runs right away
            // still sees pending work.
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
        // Returning false tells the library that the change needs no rebind.
        return false;
    }
}
