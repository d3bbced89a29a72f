/*
 * Runnable whose mode, fixed at construction, selects the action. Mode 0 hides the shot tip label,
 * and any other mode asks cameraView for a picture snapshot.
 */
package app.ast.activity;

import android.view.View;

public final class PicTakeRunnable implements Runnable {

    public final int mode;
    public final PicTakeActivity activity;

    public PicTakeRunnable(PicTakeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.mDataBinding.tvShotTip.setVisibility(View.GONE);
                return;
            }
            default: {
                activity.mDataBinding.cameraView.takePictureSnapshot();
                return;
            }
        }
    }
}
