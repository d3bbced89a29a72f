package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the four child views for direct access. The references are final and fixed at
 * construction.
 */
public abstract class ActivitySelPicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView tvDirName;

    public ActivitySelPicBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, StkRecycleView recycleView, TextView hintView, TextView tvDirName
    ) {
        // The cast selects the Object-typed super constructor. The 0 means no observable fields
        // are tracked. Arguments arrive as recycleView before hintView, unlike the field order.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.recycleView = recycleView;
        this.hintView = hintView;
        this.tvDirName = tvDirName;
    }

}
