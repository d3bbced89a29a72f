/*
 * Exposes the activity_video_rotate layout's eleven views as typed fields: two images, one
 * StkLinearLayout, three StkRelativeLayout entries, four TextView entries and a VideoView. The
 * name parts Horizontal, Left and Right each appear on one StkRelativeLayout and one TextView,
 * letting callers pair them. Nothing is observed, and the constructor only stores what it is
 * given.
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
 * Views of {@code activity_video_rotate}, one final field each, in the order its Impl passes them.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBeginVideo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout ivStartRotate;
    @NonNull
    public final StkRelativeLayout ivHorizontalTurn;
    @NonNull
    public final StkRelativeLayout ivLeftTurn;
    @NonNull
    public final StkRelativeLayout ivRightTurn;
    @NonNull
    public final TextView ivHorizontalSel;
    @NonNull
    public final TextView ivLeftSel;
    @NonNull
    public final TextView ivRightSel;
    @NonNull
    public final TextView ivRotateSave;
    @NonNull
    public final VideoView videoView;

    public ActivityVideoRotateBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBeginVideo, ImageView ivBack, StkLinearLayout ivStartRotate, StkRelativeLayout ivHorizontalTurn, StkRelativeLayout ivLeftTurn, StkRelativeLayout ivRightTurn, TextView ivHorizontalSel, TextView ivLeftSel, TextView ivRightSel, TextView ivRotateSave, VideoView videoView) {
        // A local field count of 0 leaves ViewDataBinding with nothing to observe. Being final,
        // these references cannot be reassigned after construction.
        super(_bindingComponent, _root, 0);
        this.ivBeginVideo = ivBeginVideo;
        this.ivBack = ivBack;
        this.ivStartRotate = ivStartRotate;
        this.ivHorizontalTurn = ivHorizontalTurn;
        this.ivLeftTurn = ivLeftTurn;
        this.ivRightTurn = ivRightTurn;
        this.ivHorizontalSel = ivHorizontalSel;
        this.ivLeftSel = ivLeftSel;
        this.ivRightSel = ivRightSel;
        this.ivRotateSave = ivRotateSave;
        this.videoView = videoView;
    }
}
