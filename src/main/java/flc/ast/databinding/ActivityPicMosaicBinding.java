/*
 * Stores the layout's nine views as final fields at construction, registering no observable fields
 * with ViewDataBinding. Like the doodle binding, it has parallel Eraser and Pen pairs of one
 * ImageView and one SeekBar each, plus mosaicView and rvMosaic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_pic_mosaic}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicMosaicBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final MosaicPaintView mosaicView;
    @NonNull
    public final StkRecycleView rvMosaic;
    @NonNull
    public final SeekBar sbEraser;
    @NonNull
    public final SeekBar sbPen;
    /**
     * Declared as a TextView despite the iv prefix, so only TextView members apply without a cast.
     */
    @NonNull
    public final TextView ivComplete;

    /**
     * Unlike ActivityPicDoodleBinding, ivBack comes first among the three ImageViews here, before
     * ivEraser and ivPen. Code written against one order will not fit the other, and a swap still
     * compiles.
     */
    public ActivityPicMosaicBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch imageViewTouch, ImageView ivBack, ImageView ivEraser, ImageView ivPen, MosaicPaintView mosaicView, StkRecycleView rvMosaic, SeekBar sbEraser, SeekBar sbPen, TextView ivComplete) {
        super(_bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.ivBack = ivBack;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.mosaicView = mosaicView;
        this.rvMosaic = rvMosaic;
        this.sbEraser = sbEraser;
        this.sbPen = sbPen;
        this.ivComplete = ivComplete;
    }
}
