/*
 * Keeps the layout's eight views in final fields set at construction, registering no observable
 * fields with ViewDataBinding. It exposes etText for input, ivImage and tvSticker over
 * imageContainer, and rvColor, together with ivConfirm, ivBack and tvSave.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_pic_text}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText etText;
    /**
     * Typed ImageViewTouch, not a plain ImageView, despite the iv prefix.
     */
    @NonNull
    public final ImageViewTouch ivImage;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout imageContainer;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final TextView tvSave;
    /**
     * Typed TextStickerView, not a TextView, despite the tv prefix, so TextView code cannot be
     * used on it directly.
     */
    @NonNull
    public final TextStickerView tvSticker;

    /**
     * ivConfirm and ivBack are adjacent ImageViews, the only two parameters of the same declared
     * type, so their order decides which field gets which view.
     */
    public ActivityPicTextBinding(DataBindingComponent _bindingComponent, View _root, EditText etText, ImageViewTouch ivImage, ImageView ivConfirm, ImageView ivBack, StkRelativeLayout imageContainer, StkRecycleView rvColor, TextView tvSave, TextStickerView tvSticker) {
        super(_bindingComponent, _root, 0);
        this.etText = etText;
        this.ivImage = ivImage;
        this.ivConfirm = ivConfirm;
        this.ivBack = ivBack;
        this.imageContainer = imageContainer;
        this.rvColor = rvColor;
        this.tvSave = tvSave;
        this.tvSticker = tvSticker;
    }
}
