/*
 * Gives activity code typed, direct references to the layout's sixteen views, set once at
 * construction so nothing is looked up by id afterwards. The views form three parallel groups
 * named Filter, Music and Transition, each with an ImageView, a StkLinearLayout, a StkRecycleView
 * and a TextView. Next to them sit container, glTextureView, ivAlbumBack and tvAlbumExport. Apart
 * from these references the class keeps no state.
 */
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
    public final StkEvent1Container container;
    @NonNull
    public final GLTextureView glTextureView;
    @NonNull
    public final ImageView ivTabFilter;
    @NonNull
    public final ImageView ivTabMusic;
    @NonNull
    public final ImageView ivAlbumBack;
    @NonNull
    public final ImageView ivTabTransition;
    @NonNull
    public final StkLinearLayout llTabFilter;
    @NonNull
    public final StkLinearLayout llTabMusic;
    @NonNull
    public final StkLinearLayout llTabTransition;
    @NonNull
    public final StkRecycleView rvAlbumFilter;
    @NonNull
    public final StkRecycleView rvAlbumMusic;
    @NonNull
    public final StkRecycleView rvAlbumTransition;
    @NonNull
    public final TextView tvTabFilter;
    @NonNull
    public final TextView tvTabMusic;
    @NonNull
    public final TextView tvAlbumExport;
    @NonNull
    public final TextView tvTabTransition;

    /**
     * Several parameters share a type: four ImageViews, three StkLinearLayouts, three
     * StkRecycleViews and four TextViews. A caller that swaps two of the same kind still compiles
     * but wires the wrong view, so arguments must follow this exact order.
     */
    public ActivityMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, GLTextureView glTextureView, ImageView ivTabFilter, ImageView ivTabMusic, ImageView ivAlbumBack, ImageView ivTabTransition, StkLinearLayout llTabFilter, StkLinearLayout llTabMusic, StkLinearLayout llTabTransition, StkRecycleView rvAlbumFilter, StkRecycleView rvAlbumMusic, StkRecycleView rvAlbumTransition, TextView tvTabFilter, TextView tvTabMusic, TextView tvAlbumExport, TextView tvTabTransition) {
        // The 0 is the count of local observable fields given to ViewDataBinding, so no
        // field-change listeners are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.glTextureView = glTextureView;
        this.ivTabFilter = ivTabFilter;
        this.ivTabMusic = ivTabMusic;
        this.ivAlbumBack = ivAlbumBack;
        this.ivTabTransition = ivTabTransition;
        this.llTabFilter = llTabFilter;
        this.llTabMusic = llTabMusic;
        this.llTabTransition = llTabTransition;
        this.rvAlbumFilter = rvAlbumFilter;
        this.rvAlbumMusic = rvAlbumMusic;
        this.rvAlbumTransition = rvAlbumTransition;
        this.tvTabFilter = tvTabFilter;
        this.tvTabMusic = tvTabMusic;
        this.tvAlbumExport = tvAlbumExport;
        this.tvTabTransition = tvTabTransition;
    }
}
