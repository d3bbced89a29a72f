/*
 * Concrete data binding for a layout with sixteen indexed views and no binding variables. The
 * constructor hands each view to the base class, and the only state this class keeps is
 * mDirtyFlags. invalidateAll sets the flag and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set; all three touch the flag under the instance
 * lock. Because there are no variables, a rebind writes nothing into the views and only resets the
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import flc.ast.R;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding  {

    // Layout view ids mapped to their binding index.
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
            // Filled once when the class loads, before any instance exists. The indices run 1
            // through 16 with no gaps or repeats.
            viewIndexMap.put(R.id.ivAlbumBack, 1);
            viewIndexMap.put(R.id.tvAlbumExport, 2);
            viewIndexMap.put(R.id.container, 3);
            viewIndexMap.put(R.id.glTextureView, 4);
            viewIndexMap.put(R.id.rvAlbumFilter, 5);
            viewIndexMap.put(R.id.rvAlbumMusic, 6);
            viewIndexMap.put(R.id.rvAlbumTransition, 7);
            viewIndexMap.put(R.id.llTabFilter, 8);
            viewIndexMap.put(R.id.ivTabFilter, 9);
            viewIndexMap.put(R.id.tvTabFilter, 10);
            viewIndexMap.put(R.id.llTabTransition, 11);
            viewIndexMap.put(R.id.ivTabTransition, 12);
            viewIndexMap.put(R.id.tvTabTransition, 13);
            viewIndexMap.put(R.id.llTabMusic, 14);
            viewIndexMap.put(R.id.ivTabMusic, 15);
            viewIndexMap.put(R.id.tvTabMusic, 16);
    }

    /**
     * Passes all eighteen arguments to the base constructor in the same order. Several arguments
     * share a type (four ImageViews, three StkLinearLayouts, three StkRecycleViews and four
     * TextViews), so a reordering within a type would still compile.
     */
    public ActivityMusicAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull stark.common.basic.view.container.StkEvent1Container container, @NonNull com.valtaza.photomovie.render.GLTextureView glTextureView, @NonNull ImageView ivTabFilter, @NonNull ImageView ivTabMusic, @NonNull ImageView ivAlbumBack, @NonNull ImageView ivTabTransition, @NonNull stark.common.basic.view.container.StkLinearLayout llTabFilter, @NonNull stark.common.basic.view.container.StkLinearLayout llTabMusic, @NonNull stark.common.basic.view.container.StkLinearLayout llTabTransition, @NonNull stark.common.basic.view.container.StkRecycleView rvAlbumFilter, @NonNull stark.common.basic.view.container.StkRecycleView rvAlbumMusic, @NonNull stark.common.basic.view.container.StkRecycleView rvAlbumTransition, @NonNull TextView tvTabFilter, @NonNull TextView tvTabMusic, @NonNull TextView tvAlbumExport, @NonNull TextView tvTabTransition) {
        super(bindingComponent, root, container, glTextureView, ivTabFilter, ivTabMusic, ivAlbumBack, ivTabTransition, llTabFilter, llTabMusic, llTabTransition, rvAlbumFilter, rvAlbumMusic, rvAlbumTransition, tvTabFilter, tvTabMusic, tvAlbumExport, tvTabTransition);
    }
    /**
     * Only resets the dirty flag to 0. With no variables or expressions, there is nothing to push
     * into the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     * As a result, it sees a value set just before on another thread.
     */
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
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true while the rebind is pending.
        requestRebind();
    }
    /**
     * Returns true for any variableId, and the passed value is not stored anywhere.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    /**
     * Reports no change for any field, so field notifications never cause a rebind from this
     * binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
