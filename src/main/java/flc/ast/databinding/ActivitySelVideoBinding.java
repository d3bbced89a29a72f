/*
 * Stores the layout's three views as final fields set once at construction, with zero observable
 * fields for ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_sel_video}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {

    @NonNull
    public final StkRecycleView videoRecycleView;
    @NonNull
    public final TextView videoHintView;
    @NonNull
    public final ImageView ivBack;

    /**
     * ActivitySelVideoBindingImpl passes videoRecycleView, videoHintView and ivBack in this order,
     * matching its id slots 1 to 3. Each parameter has a different declared type.
     */
    public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView videoRecycleView, TextView videoHintView, ImageView ivBack) {
        super(_bindingComponent, _root, 0);
        this.videoRecycleView = videoRecycleView;
        this.videoHintView = videoHintView;
        this.ivBack = ivBack;
    }
}
