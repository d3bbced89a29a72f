package app.ast.activity;

import flc.ast.databinding.ActivityPicTakeBinding;

/**
 * Mode 0 sets a view to GONE (8). Every other mode value calls takePictureSnapshot, so unknown
 * modes also capture.
 */
public final class PicTakeRunnable implements Runnable {

    public final int mode;
    public final PicTakeActivity activity;

    public PicTakeRunnable(PicTakeActivity picTakeActivity, int i) {
        this.mode = i;
        this.activity = picTakeActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PicTakeActivity picTakeActivity = this.activity;
                ((ActivityPicTakeBinding) picTakeActivity.mDataBinding).tvShotTip.setVisibility(8);
                return;
            }
            default: {
                PicTakeActivity picTakeActivity2 = this.activity;
                ((ActivityPicTakeBinding) picTakeActivity2.mDataBinding).cameraView.takePictureSnapshot();
                return;
            }
        }
    }
}
