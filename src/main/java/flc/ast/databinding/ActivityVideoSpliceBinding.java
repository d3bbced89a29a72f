/*
 * Exposes the activity_video_splice layout's eight views as typed fields: an event container,
 * three images, a StkLinearLayout, a StkRecycleView, a TextView and a VideoView. Nothing here sets
 * up the StkRecycleView's contents, so the holder of the binding supplies them. Only references
 * are stored and nothing is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of {@code activity_video_splice}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoSpliceBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBeginVideo;
    @NonNull
    public final ImageView ivAddVideo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout ivSplice;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final TextView ivSpliceSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoSpliceBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivBeginVideo, ImageView ivAddVideo, ImageView ivBack, StkLinearLayout ivSplice, StkRecycleView rvVideo, TextView ivSpliceSave, VideoView videoView) {
        // With 0 observable fields, ViewDataBinding tracks no data for this binding. Each argument
        // lands in the field of the same name.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBeginVideo = ivBeginVideo;
        this.ivAddVideo = ivAddVideo;
        this.ivBack = ivBack;
        this.ivSplice = ivSplice;
        this.rvVideo = rvVideo;
        this.ivSpliceSave = ivSpliceSave;
        this.videoView = videoView;
    }
}
