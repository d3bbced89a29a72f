/*
 * Exposes the 27 views of the layout as final fields assigned once at construction, with zero
 * observable fields for ViewDataBinding. Names repeat across types: Delay, Filter, Flash and Touch
 * each have both an ImageView and a StkLinearLayout, and More pairs ivMore with llMore. Delay,
 * Flash and Touch also have TextViews, and Brightness pairs sbBrightness with tvBrightness. Caller
 * code can therefore switch a whole feature through matching fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_pic_take}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicTakeBinding extends ViewDataBinding {

    /**
     * This binding only stores the CameraView; it does not open, start or stop it, so its
     * lifecycle stays with the caller.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivAutoSave;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelay;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivReversal;
    @NonNull
    public final ImageView ivShot;
    @NonNull
    public final ImageView ivTouch;
    /**
     * llMore comes first among the StkLinearLayouts, while ivMore sits near the end of the
     * ImageViews. The two groups therefore do not share an order, and index-based pairing between
     * them would mismatch.
     */
    @NonNull
    public final StkLinearLayout llMore;
    @NonNull
    public final StkLinearLayout llDelay;
    @NonNull
    public final StkLinearLayout llFilter;
    @NonNull
    public final StkLinearLayout llFlash;
    @NonNull
    public final StkLinearLayout llShotBar;
    @NonNull
    public final StkLinearLayout llTouch;
    @NonNull
    public final StkRelativeLayout viewMoreMask;
    @NonNull
    public final StkRecycleView rvFilter;
    @NonNull
    public final SeekBar sbBrightness;
    @NonNull
    public final TextView tvBrightness;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvDelayNumber;
    @NonNull
    public final TextView tvFilterBack;
    @NonNull
    public final TextView tvFlash;
    @NonNull
    public final TextView tvShotTip;
    @NonNull
    public final TextView tvTouch;

    /**
     * There are 29 parameters, with nine ImageViews, six StkLinearLayouts and seven TextViews,
     * each kind in a run of its own. Any swap within a run compiles but wires the wrong view, so
     * arguments must follow this order exactly.
     */
    public ActivityPicTakeBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView, StkEvent1Container container, ImageView ivAutoSave, ImageView ivBack, ImageView ivDelay, ImageView ivFilter, ImageView ivFlash, ImageView ivMore, ImageView ivReversal, ImageView ivShot, ImageView ivTouch, StkLinearLayout llMore, StkLinearLayout llDelay, StkLinearLayout llFilter, StkLinearLayout llFlash, StkLinearLayout llShotBar, StkLinearLayout llTouch, StkRelativeLayout viewMoreMask, StkRecycleView rvFilter, SeekBar sbBrightness, TextView tvBrightness, TextView tvDelay, TextView tvDelayNumber, TextView tvFilterBack, TextView tvFlash, TextView tvShotTip, TextView tvTouch) {
        // Passing 0 registers no observable local fields, so the camera controls get no automatic
        // updates from data binding.
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.container = container;
        this.ivAutoSave = ivAutoSave;
        this.ivBack = ivBack;
        this.ivDelay = ivDelay;
        this.ivFilter = ivFilter;
        this.ivFlash = ivFlash;
        this.ivMore = ivMore;
        this.ivReversal = ivReversal;
        this.ivShot = ivShot;
        this.ivTouch = ivTouch;
        this.llMore = llMore;
        this.llDelay = llDelay;
        this.llFilter = llFilter;
        this.llFlash = llFlash;
        this.llShotBar = llShotBar;
        this.llTouch = llTouch;
        this.viewMoreMask = viewMoreMask;
        this.rvFilter = rvFilter;
        this.sbBrightness = sbBrightness;
        this.tvBrightness = tvBrightness;
        this.tvDelay = tvDelay;
        this.tvDelayNumber = tvDelayNumber;
        this.tvFilterBack = tvFilterBack;
        this.tvFlash = tvFlash;
        this.tvShotTip = tvShotTip;
        this.tvTouch = tvTouch;
    }
}
