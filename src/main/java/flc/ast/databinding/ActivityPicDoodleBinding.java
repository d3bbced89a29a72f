/*
 * Gathers the layout's ten views into final fields at construction, with zero observable fields
 * for ViewDataBinding. Two parallel pairs named Eraser and Pen each hold an ImageView and a
 * SeekBar. Next to them sit imageViewTouch, drawingView, imageContainer, rvColor, ivBack and
 * tvSave, all reached directly by caller code.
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
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_pic_doodle}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityPicDoodleBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final StkRelativeLayout imageContainer;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final SeekBar sbEraser;
    @NonNull
    public final SeekBar sbPen;
    @NonNull
    public final TextView tvSave;

    /**
     * ivEraser, ivPen and ivBack are three ImageViews in a row, and sbEraser and sbPen two
     * SeekBars in a row. Swapping neighbours compiles but binds the wrong control. Here ivBack
     * comes last among the ImageViews.
     */
    public ActivityPicDoodleBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch imageViewTouch, ImageView ivEraser, ImageView ivPen, ImageView ivBack, DrawingView drawingView, StkRelativeLayout imageContainer, StkRecycleView rvColor, SeekBar sbEraser, SeekBar sbPen, TextView tvSave) {
        super(_bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.ivBack = ivBack;
        this.drawingView = drawingView;
        this.imageContainer = imageContainer;
        this.rvColor = rvColor;
        this.sbEraser = sbEraser;
        this.sbPen = sbPen;
        this.tvSave = tvSave;
    }
}
