package reverse;

import android.view.View;
import android.view.ViewGroup;

import app.ast.activity.VideoTailorActivity;

/**
 * Watches the crop screen's video view and gives the crop frame view its size, so the frame's area
 * is the picture the crop is measured against (the two sit centred over each other). The crop
 * screen passes mode 1, the only mode.
 */
public class VideoLayoutChangeListener implements View.OnLayoutChangeListener {

    public final VideoTailorActivity activity;

    public VideoLayoutChangeListener(VideoTailorActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View cutView = activity.mDataBinding.cutView;
        int width = right - left;
        int height = bottom - top;
        ViewGroup.LayoutParams params = cutView.getLayoutParams();
        if (params.width == width && params.height == height) {
            return;
        }
        params.width = width;
        params.height = height;
        // A new size is asked for after this layout pass, not inside it.
        cutView.post(() -> cutView.setLayoutParams(params));
    }
}
