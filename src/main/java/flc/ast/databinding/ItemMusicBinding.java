package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the music row binding. Its Impl passes no views (the row is bound by MultiItemProvider),
 * only the component, the root and the count of observed fields.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
