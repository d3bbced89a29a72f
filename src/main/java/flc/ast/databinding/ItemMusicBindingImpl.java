/*
 * Binding for a music list item with four mapped views and no variables; invalidateAll marks it
 * dirty and requests a rebind, and executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import flc.ast.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view ids of the layout mapped to their binding index
    static {
        viewIdMap.put(R.id.ivMusicCover, 1);
        viewIdMap.put(R.id.tvMusicHot, 2);
        viewIdMap.put(R.id.tvItemMusic0, 3);
        viewIdMap.put(R.id.tvMusicName, 4);
    }

    /**
     * Passes bindingComponent and localFieldCount straight to ItemMusicBinding; nothing else is
     * stored here.
     */
    public ItemMusicBindingImpl(Object bindingComponent, View view, int localFieldCount) { super(bindingComponent, view, localFieldCount); }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        // Requested after the flag is set, so hasPendingBindings already returns true when the
        // rebind runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) { return true; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

}
