/*
 * Holds the layout's seven views in final fields set at construction, registering no observable
 * fields with ViewDataBinding. Callers get the platform VideoView, the play and back images, and
 * the containers around them directly.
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
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of {@code activity_video_audio}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoAudioBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRelativeLayout rlVideo;
    /**
     * Typed StkLinearLayout despite the iv prefix, so ImageView members are not available on it.
     */
    @NonNull
    public final StkLinearLayout ivExtract;
    @NonNull
    public final TextView tvAudioSave;
    /**
     * The VideoView is only stored here; no source is set and playback is not started, so the
     * caller controls both.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * ivBack and ivPlay are the only same-typed pair, so swapping them compiles but wires each to
     * the other view.
     */
    public ActivityVideoAudioBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivBack, ImageView ivPlay, StkRelativeLayout rlVideo, StkLinearLayout ivExtract, TextView tvAudioSave, VideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.rlVideo = rlVideo;
        this.ivExtract = ivExtract;
        this.tvAudioSave = tvAudioSave;
        this.videoView = videoView;
    }
}
