/*
 * Exposes the views of the activity_video_filter layout as typed fields: an event container, back
 * and play images, a StkLinearLayout, a StkRecycleView, a save text and a VideoView. Building it
 * only stores references. Playback, list contents and clicks are set up by whoever holds the
 * binding.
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
 * Views of {@code activity_video_filter}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkLinearLayout llFilter;
    @NonNull
    public final StkRecycleView rvFilter;
    @NonNull
    public final TextView tvFilterSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoFilterBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivBack, ImageView ivPlay, StkLinearLayout llFilter, StkRecycleView rvFilter, TextView tvFilterSave, VideoView videoView) {
        // Zero observable fields are declared, so ViewDataBinding registers no change listeners
        // and the fields stay as they are stored here.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llFilter = llFilter;
        this.rvFilter = rvFilter;
        this.tvFilterSave = tvFilterSave;
        this.videoView = videoView;
    }
}
