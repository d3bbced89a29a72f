package listener;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of each screen. kind names the screen (5 MusicAlbum, 6 MusicSelPic, 11 PicFilter,
 * 12 PicMosaic, 13 PicRotate, 14 PicTake, 15 PicText, 21 VideoCompress, 22 VideoCut, 24 VideoFormat,
 * 25 VideoRotate, 27 VideoSplice, 28 VideoTailor, 29 VideoUpend, the rest for the other screens);
 * every kind goes the way the system back key goes.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    /**
     * Runs the screen's own onBackPressed, so the screens that confirm leaving show their dialog
     * and the others close.
     */
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
