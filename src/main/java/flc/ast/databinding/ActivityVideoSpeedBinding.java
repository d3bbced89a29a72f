/*
 * Exposes the activity_video_speed layout's seven views as typed fields. speedText and ivSpeed are
 * both TextView fields.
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

/**
 * Views of {@code activity_video_speed}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final VideoView videoView;
    /**
     * A plain SeekBar whose range and listener are not set here, so whoever holds the binding must
     * configure it.
     */
    @NonNull
    public final SeekBar sbSpeed;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView ivSpeed;
    @NonNull
    public final TextView tvSpeedSave;

    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivPlay, VideoView videoView, SeekBar sbSpeed, TextView speedText, TextView ivSpeed, TextView tvSpeedSave) {
        // 0 observable fields; the seven views are kept in constructor order.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.videoView = videoView;
        this.sbSpeed = sbSpeed;
        this.speedText = speedText;
        this.ivSpeed = ivSpeed;
        this.tvSpeedSave = tvSpeedSave;
    }
}
