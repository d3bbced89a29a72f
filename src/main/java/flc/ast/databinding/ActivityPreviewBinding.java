/*
 * Holds the layout's three views as final fields assigned once at construction, with no observable
 * fields for ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of {@code activity_preview}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final TextView tvSave;

    /**
     * ActivityPreviewBindingImpl passes ivBack, ivPreview and tvSave in this order, matching its
     * id slots 1 to 3. Both ImageViews are told apart by position alone.
     */
    public ActivityPreviewBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivPreview, TextView tvSave) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.tvSave = tvSave;
    }
}
