/*
 * Collects the twelve views of the layout into final fields at construction and tells
 * ViewDataBinding there are no observable fields. Three parallel sets named Brightness, Contrast
 * and Saturation each hold an ImageView, a SeekBar and a TextView. Next to them sit an
 * ImageViewTouch, ivBack and tvSave. Callers configure the SeekBars and listeners themselves,
 * since this class only stores the widgets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Views of {@code activity_pic_adjust}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivBrightness;
    @NonNull
    public final ImageView ivContrast;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSaturation;
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final TextView tvBrightness;
    @NonNull
    public final TextView tvContrast;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaturation;

    /**
     * The parameters are four ImageViews, three SeekBars and four TextViews in fixed slots. ivBack
     * sits between ivContrast and ivSaturation, and tvSave between tvContrast and tvSaturation.
     * Positions therefore do not follow the Brightness, Contrast and Saturation groups, and a swap
     * of two of a kind still compiles.
     */
    public ActivityPicAdjustBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch imageViewTouch, ImageView ivBrightness, ImageView ivContrast, ImageView ivBack, ImageView ivSaturation, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSave, TextView tvSaturation) {
        super(_bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.ivBrightness = ivBrightness;
        this.ivContrast = ivContrast;
        this.ivBack = ivBack;
        this.ivSaturation = ivSaturation;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSave = tvSave;
        this.tvSaturation = tvSaturation;
    }
}
