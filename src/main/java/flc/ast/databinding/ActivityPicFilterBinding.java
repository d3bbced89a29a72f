/*
 * Abstract binding base that holds four layout views as public final fields. The constructor sets
 * these fields once, and they are never reassigned. The implementing subclass supplies the rebind
 * and variable handling on top of them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final TextView textView;

    /**
     * The views must arrive in this parameter order. Each one is stored as given, without checks.
     */
    public ActivityPicFilterBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView, ImageViewTouch imageViewTouch, StkRecycleView recycleView,
        TextView textView) {
        // The 0 is the count of observable local fields, so the binding tracks no field listeners
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.imageViewTouch = imageViewTouch;
        this.recycleView = recycleView;
        this.textView = textView;
    }
}
