/*
 * Gives code a typed handle on each view of the activity_video_cut layout: a
 * ScrollClipVideoTrackView, two images, a StkLinearLayout, a text and a VideoView, so callers need
 * no id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of {@code activity_video_cut}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    @NonNull
    public final ScrollClipVideoTrackView trackView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkLinearLayout ivCut;
    @NonNull
    public final TextView tvCutSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoCutBinding(DataBindingComponent _bindingComponent, View _root, ScrollClipVideoTrackView trackView, ImageView ivBack, ImageView ivPlay, StkLinearLayout ivCut, TextView tvCutSave, VideoView videoView) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked, so nothing
        // here reacts to data changes. Callers must pass each of the six views non-null, as the
        // marks require, because nothing here checks them.
        super(_bindingComponent, _root, 0);
        this.trackView = trackView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivCut = ivCut;
        this.tvCutSave = tvCutSave;
        this.videoView = videoView;
    }
}
