/*
 * Exposes the fragment_video_edit layout's eleven views as typed fields: one event container and
 * ten ImageView entries numbered 1 to 10. Callers reach each image by its number instead of by id.
 * The constructor only stores references and declares no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of {@code fragment_video_edit}, one final field each, in the order its Impl passes them.
 */
public abstract class FragmentVideoEditBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    /**
     * The ten images run in ascending number. The constructor takes them in that same order right
     * after the container, so swapping two arguments would attach the wrong image to a field.
     */
    @NonNull
    public final ImageView ivVeEdit1;
    @NonNull
    public final ImageView ivVeEdit2;
    @NonNull
    public final ImageView ivVeEdit3;
    @NonNull
    public final ImageView ivVeEdit4;
    @NonNull
    public final ImageView ivVeEdit5;
    @NonNull
    public final ImageView ivVeEdit6;
    @NonNull
    public final ImageView ivVeEdit7;
    @NonNull
    public final ImageView ivVeEdit8;
    @NonNull
    public final ImageView ivVeEdit9;
    @NonNull
    public final ImageView ivVeEdit10;

    public FragmentVideoEditBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivVeEdit1, ImageView ivVeEdit2, ImageView ivVeEdit3, ImageView ivVeEdit4, ImageView ivVeEdit5, ImageView ivVeEdit6, ImageView ivVeEdit7, ImageView ivVeEdit8, ImageView ivVeEdit9, ImageView ivVeEdit10) {
        // 0 observable fields, so no data change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivVeEdit1 = ivVeEdit1;
        this.ivVeEdit2 = ivVeEdit2;
        this.ivVeEdit3 = ivVeEdit3;
        this.ivVeEdit4 = ivVeEdit4;
        this.ivVeEdit5 = ivVeEdit5;
        this.ivVeEdit6 = ivVeEdit6;
        this.ivVeEdit7 = ivVeEdit7;
        this.ivVeEdit8 = ivVeEdit8;
        this.ivVeEdit9 = ivVeEdit9;
        this.ivVeEdit10 = ivVeEdit10;
    }
}
