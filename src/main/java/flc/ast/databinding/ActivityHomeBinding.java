/*
 * Holds the home layout's views for HomeActivity. HomeActivity compares each clicked view against
 * these fields to route taps, and toggles their selected state and visibility when tabs change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of {@code activity_home}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * The fragment container; HomeActivity replaces or removes the fragment in it by this view's
     * id.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvTabEdit;
    @NonNull
    public final TextView tvTabTemp;
    @NonNull
    public final TextView tvTabPic;
    /**
     * The picture panel, visible only on the picture tab and gone on the other two.
     */
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final TextView tvTake;
    @NonNull
    public final TextView tvPicFilter;
    @NonNull
    public final TextView tvPicMosaic;
    @NonNull
    public final TextView tvPicRotate;
    @NonNull
    public final TextView tvPicText;
    @NonNull
    public final TextView tvPicAdjust;
    @NonNull
    public final TextView tvPicCut;
    @NonNull
    public final TextView tvPicDecal;
    @NonNull
    public final TextView tvPicDoodle;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flContainer, TextView tvTabEdit, TextView tvTabTemp, TextView tvTabPic, LinearLayout llPic, TextView tvTake, TextView tvPicFilter, TextView tvPicMosaic, TextView tvPicRotate, TextView tvPicText, TextView tvPicAdjust, TextView tvPicCut, TextView tvPicDecal, TextView tvPicDoodle) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no bound
        // variable updates these views.
        super(_bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.tvTabEdit = tvTabEdit;
        this.tvTabTemp = tvTabTemp;
        this.tvTabPic = tvTabPic;
        this.llPic = llPic;
        this.tvTake = tvTake;
        this.tvPicFilter = tvPicFilter;
        this.tvPicMosaic = tvPicMosaic;
        this.tvPicRotate = tvPicRotate;
        this.tvPicText = tvPicText;
        this.tvPicAdjust = tvPicAdjust;
        this.tvPicCut = tvPicCut;
        this.tvPicDecal = tvPicDecal;
        this.tvPicDoodle = tvPicDoodle;
    }
}
