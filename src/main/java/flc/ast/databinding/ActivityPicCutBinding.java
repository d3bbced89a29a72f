/*
 * Binds the layout's five views to final fields once, with zero observable fields passed to
 * ViewDataBinding. Code that uses it reads cropView and imageView directly, along with the back,
 * list and save views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_pic_cut}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicCutBinding extends ViewDataBinding {

    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvCut;
    @NonNull
    public final TextView tvSave;

    public ActivityPicCutBinding(DataBindingComponent _bindingComponent, View _root, CropImageView cropView, ImageViewTouch imageView, ImageView ivBack, StkRecycleView rvCut, TextView tvSave) {
        super(_bindingComponent, _root, 0);
        this.cropView = cropView;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.rvCut = rvCut;
        this.tvSave = tvSave;
    }
}
