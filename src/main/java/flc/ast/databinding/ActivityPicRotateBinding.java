/*
 * Holds the layout's nine views in final fields, assigned once at construction, with zero
 * observable fields for ViewDataBinding. Besides eventContainer, imageViewTouch, ivBack,
 * rotateImageView and the single SeekBar sbAngle, the layout has four TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of {@code activity_pic_rotate}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicRotateBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RotateImageView rotateImageView;
    @NonNull
    public final SeekBar sbAngle;
    /**
     * This and the next three fields are TextViews even though they carry an iv prefix, so callers
     * use them as TextViews.
     */
    @NonNull
    public final TextView ivHorizontal;
    @NonNull
    public final TextView ivRightAngle;
    @NonNull
    public final TextView ivSave;
    @NonNull
    public final TextView ivVertical;

    /**
     * The four trailing TextViews come in the order ivHorizontal, ivRightAngle, ivSave,
     * ivVertical. Any two can be swapped without a compile error, so their positions must match
     * this list.
     */
    public ActivityPicRotateBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, ImageViewTouch imageViewTouch, ImageView ivBack, RotateImageView rotateImageView, SeekBar sbAngle, TextView ivHorizontal, TextView ivRightAngle, TextView ivSave, TextView ivVertical) {
        super(_bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.imageViewTouch = imageViewTouch;
        this.ivBack = ivBack;
        this.rotateImageView = rotateImageView;
        this.sbAngle = sbAngle;
        this.ivHorizontal = ivHorizontal;
        this.ivRightAngle = ivRightAngle;
        this.ivSave = ivSave;
        this.ivVertical = ivVertical;
    }
}
