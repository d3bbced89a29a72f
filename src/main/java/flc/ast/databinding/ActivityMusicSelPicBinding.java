/*
 * Holds final references to the layout's five views, taken once at construction. No observable
 * fields are registered with ViewDataBinding, so the class carries no binding state of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_music_sel_pic}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityMusicSelPicBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivSelPicBack;
    @NonNull
    public final StkRecycleView rvPictureList;
    @NonNull
    public final TextView tvSelPicNext;
    @NonNull
    public final TextView tvNoData;

    /**
     * tvSelPicNext and tvNoData are both TextViews, so swapping those two arguments compiles but
     * binds each field to the other view. The other three parameters are each the only one of
     * their type.
     */
    public ActivityMusicSelPicBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivSelPicBack, StkRecycleView rvPictureList, TextView tvSelPicNext, TextView tvNoData) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivSelPicBack = ivSelPicBack;
        this.rvPictureList = rvPictureList;
        this.tvSelPicNext = tvSelPicNext;
        this.tvNoData = tvNoData;
    }
}
