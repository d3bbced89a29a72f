/*
 * Abstract binding for a transfer item that keeps the root StkLinearLayout in a public field and
 * passes 0 to ViewDataBinding, so it observes no fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemTransferBinding extends ViewDataBinding {

    public final StkLinearLayout layout;

    public ItemTransferBinding(DataBindingComponent bindingComponent, View root, StkLinearLayout layout) {
        super(bindingComponent, root, 0);
        this.layout = layout;
    }

}
