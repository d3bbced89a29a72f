/*
 * Exposes the layout's fourteen views as final fields assigned once at construction, with zero
 * observable fields for ViewDataBinding. Two SeekBars, sbBitrate and sbResolution, sit beside
 * seven TextViews. Several of those TextViews carry related names: resolutionText,
 * originalResolutionText and tvResolution, tvOldSize and tvNewSize, plus tvBitrate. The VideoView
 * is only stored, so any player setup belongs to the caller.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of {@code activity_video_compress}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    /**
     * Typed StkLinearLayout despite the iv prefix, so it is not an ImageView.
     */
    @NonNull
    public final StkLinearLayout ivCompress;
    @NonNull
    public final SeekBar sbBitrate;
    @NonNull
    public final SeekBar sbResolution;
    @NonNull
    public final TextView originalResolutionText;
    @NonNull
    public final TextView resolutionText;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvBitrate;
    @NonNull
    public final TextView tvNewSize;
    @NonNull
    public final TextView tvOldSize;
    @NonNull
    public final TextView tvResolution;
    @NonNull
    public final VideoView videoView;

    /**
     * Seven TextViews arrive in a run, in the order originalResolutionText, resolutionText,
     * tvSave, tvBitrate, tvNewSize, tvOldSize, tvResolution. Any swap among them, or between the
     * two SeekBars or the two ImageViews, compiles but binds the wrong view.
     */
    public ActivityVideoCompressBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, ImageView ivBack, ImageView ivPlay, StkLinearLayout ivCompress, SeekBar sbBitrate, SeekBar sbResolution, TextView originalResolutionText, TextView resolutionText, TextView tvSave, TextView tvBitrate, TextView tvNewSize, TextView tvOldSize, TextView tvResolution, VideoView videoView) {
        // The 0 gives ViewDataBinding no local observable fields, so changing the SeekBars
        // triggers no rebind through data binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivCompress = ivCompress;
        this.sbBitrate = sbBitrate;
        this.sbResolution = sbResolution;
        this.originalResolutionText = originalResolutionText;
        this.resolutionText = resolutionText;
        this.tvSave = tvSave;
        this.tvBitrate = tvBitrate;
        this.tvNewSize = tvNewSize;
        this.tvOldSize = tvOldSize;
        this.tvResolution = tvResolution;
        this.videoView = videoView;
    }
}
