/*
 * Exposes the activity_video_upend layout's seven views as typed fields: play and back images, a
 * StkRelativeLayout, a StkLinearLayout, two TextView entries and a VideoView. The constructor
 * stores each reference and declares no observed fields, so all behaviour lives in the code
 * holding the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_video_upend}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoUpendBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout rlVideo;
    @NonNull
    public final StkLinearLayout ivUpend;
    @NonNull
    public final TextView tvStartUpend;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoUpendBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivPlay, ImageView ivBack, StkRelativeLayout rlVideo, StkLinearLayout ivUpend, TextView tvStartUpend, TextView tvSave, VideoView videoView) {
        // ivPlay precedes ivBack here, the reverse of the cut, filter, format and speed bindings,
        // so arguments must follow this class's own order.
        super(_bindingComponent, _root, 0);
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.rlVideo = rlVideo;
        this.ivUpend = ivUpend;
        this.tvStartUpend = tvStartUpend;
        this.tvSave = tvSave;
        this.videoView = videoView;
    }
}
