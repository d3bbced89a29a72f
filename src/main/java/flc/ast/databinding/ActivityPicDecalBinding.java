/*
 * Keeps final references to the layout's six views, set once at construction, with no observable
 * fields registered with ViewDataBinding. stickerView, imageContainer and imageViewTouch are
 * exposed side by side, so caller code works with all three through this one object.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_pic_decal}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicDecalBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StickerView stickerView;
    /**
     * Typed as StkRelativeLayout rather than a plain layout class, so that class's own members are
     * reachable without a cast.
     */
    @NonNull
    public final StkRelativeLayout imageContainer;
    @NonNull
    public final StkRecycleView rvSticker;
    @NonNull
    public final TextView tvSave;

    /**
     * Each of the six parameters has its own declared type. The values are stored as given, and
     * because the fields are final, replacing a view needs a new binding.
     */
    public ActivityPicDecalBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch imageViewTouch, ImageView ivBack, StickerView stickerView, StkRelativeLayout imageContainer, StkRecycleView rvSticker, TextView tvSave) {
        super(_bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.ivBack = ivBack;
        this.stickerView = stickerView;
        this.imageContainer = imageContainer;
        this.rvSticker = rvSticker;
        this.tvSave = tvSave;
    }
}
