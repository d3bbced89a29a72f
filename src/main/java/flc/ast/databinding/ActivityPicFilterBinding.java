package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds four views in final fields that are assigned once, in the order the constructor receives
 * them.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageViewTouch ivPic;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvTitle;

    public ActivityPicFilterBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBg, ImageViewTouch ivPic, StkRecycleView rvList,
        TextView tvTitle) {
        // The cast selects the Object overload. The 0 declares no observable local fields, which
        // matches an onFieldChange that always returns false.
        super((Object) _bindingComponent, _root, 0);
        this.ivBg = ivBg;
        this.ivPic = ivPic;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
