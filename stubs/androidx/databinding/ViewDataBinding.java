/** Stand-in for the androidx data-binding runtime (not served): ViewDataBinding. */
package androidx.databinding;

import android.view.View;

/**
 * Base of every generated binding: holds the root view of its layout. The binding classes of this
 * program bind no variables, so a rebind request only runs executeBindings.
 */
public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** The outermost view of the layout this binding was made from. */
    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings at once (there are no observable fields to wait for). */
    protected void requestRebind() {
        executeBindings();
    }
}
