/*
 * Exposes the fifteen views of the activity_video_format layout as typed fields, so callers can
 * wire clicks and playback without id lookups. Five StkLinearLayout entries and five TextView
 * entries share the suffixes 3gp, Avi, Mkv, Mov and Mp4, so a caller can pair each choice with its
 * label by field name. The constructor only stores references and declares no observed fields.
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

/**
 * Views of {@code activity_video_format}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkLinearLayout llFormat3gp;
    @NonNull
    public final StkLinearLayout llFormatAvi;
    @NonNull
    public final StkLinearLayout llFormatMkv;
    @NonNull
    public final StkLinearLayout llFormatMov;
    @NonNull
    public final StkLinearLayout llFormatMp4;
    /**
     * ivSet is typed StkLinearLayout. It sits between the format entries and their labels in both
     * the field order and the parameter order.
     */
    @NonNull
    public final StkLinearLayout ivSet;
    @NonNull
    public final TextView tvFormat3gp;
    @NonNull
    public final TextView tvFormatAvi;
    @NonNull
    public final TextView tvFormatMkv;
    @NonNull
    public final TextView tvFormatMov;
    @NonNull
    public final TextView tvFormatMp4;
    @NonNull
    public final TextView tvFormatSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoFormatBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ivPlay, StkLinearLayout llFormat3gp, StkLinearLayout llFormatAvi, StkLinearLayout llFormatMkv, StkLinearLayout llFormatMov, StkLinearLayout llFormatMp4, StkLinearLayout ivSet, TextView tvFormat3gp, TextView tvFormatAvi, TextView tvFormatMkv, TextView tvFormatMov, TextView tvFormatMp4, TextView tvFormatSave, VideoView videoView) {
        // Passing 0 means no observable fields. Every view argument must be non-null and in the
        // same order as the parameters, since each is copied to its field by position.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.llFormat3gp = llFormat3gp;
        this.llFormatAvi = llFormatAvi;
        this.llFormatMkv = llFormatMkv;
        this.llFormatMov = llFormatMov;
        this.llFormatMp4 = llFormatMp4;
        this.ivSet = ivSet;
        this.tvFormat3gp = tvFormat3gp;
        this.tvFormatAvi = tvFormatAvi;
        this.tvFormatMkv = tvFormatMkv;
        this.tvFormatMov = tvFormatMov;
        this.tvFormatMp4 = tvFormatMp4;
        this.tvFormatSave = tvFormatSave;
        this.videoView = videoView;
    }
}
