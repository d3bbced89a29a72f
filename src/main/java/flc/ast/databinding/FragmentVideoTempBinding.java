/*
 * Abstract binding that stores a StkEvent5Container and a StkRecycleView in final fields set once
 * by its constructor. It registers no local observable fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVideoTempBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent5Container container;
    @NonNull
    public final StkRecycleView recycleView;

    public FragmentVideoTempBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent5Container container, StkRecycleView recycleView
    ) {
        super(_bindingComponent, _root, 0);
        // Each field is assigned exactly once, here, and is marked @NonNull, so subclasses must
        // pass real views.
        this.container = container;
        this.recycleView = recycleView;
    }

}
