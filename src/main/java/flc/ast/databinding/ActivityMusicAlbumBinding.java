package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.photomovie.render.GLTextureView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_music_album}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final GLTextureView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final StkLinearLayout h;
    @NonNull
    public final StkLinearLayout i;
    @NonNull
    public final StkRecycleView j;
    @NonNull
    public final StkRecycleView k;
    @NonNull
    public final StkRecycleView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;

    public ActivityMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, GLTextureView b, ImageView c, ImageView d, ImageView e, ImageView f, StkLinearLayout g, StkLinearLayout h, StkLinearLayout i, StkRecycleView j, StkRecycleView k, StkRecycleView l, TextView m, TextView n, TextView o, TextView p) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
