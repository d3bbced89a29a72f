/*
 * Exposes the activity_video_tailor layout's eight views as typed fields, including a CutView
 * alongside the VideoView, an event container and a StkRecycleView. The constructor copies each
 * reference once into a final field and declares no observed fields, so nothing here sizes, fills
 * or listens to any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_video_tailor}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoTailorBinding extends ViewDataBinding {

    /**
     * CutView is declared first, ahead of the container, so the constructor's first view argument
     * must be the CutView.
     */
    @NonNull
    public final CutView cutView;
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBeginVideo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout ivCrop;
    @NonNull
    public final StkRecycleView rvCut;
    @NonNull
    public final TextView ivTailorSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoTailorBinding(DataBindingComponent _bindingComponent, View _root, CutView cutView, StkEvent1Container container, ImageView ivBeginVideo, ImageView ivBack, StkLinearLayout ivCrop, StkRecycleView rvCut, TextView ivTailorSave, VideoView videoView) {
        // 0 is the observed-field count; with none, ViewDataBinding has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.cutView = cutView;
        this.container = container;
        this.ivBeginVideo = ivBeginVideo;
        this.ivBack = ivBack;
        this.ivCrop = ivCrop;
        this.rvCut = rvCut;
        this.ivTailorSave = ivTailorSave;
        this.videoView = videoView;
    }
}
