package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the slideshow picture row, one final field each, in the order its Impl passes them.
 */
public abstract class ItemSelMusicBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout layout;

    public ItemSelMusicBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout layout) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
    }
}
