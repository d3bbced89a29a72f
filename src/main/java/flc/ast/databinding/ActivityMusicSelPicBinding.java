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
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final StkRecycleView rvPictureList;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView tvNoData;

    public ActivityMusicSelPicBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, ImageView b, StkRecycleView rvPictureList, TextView d, TextView tvNoData) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.rvPictureList = rvPictureList;
        this.d = d;
        this.tvNoData = tvNoData;
    }
}
