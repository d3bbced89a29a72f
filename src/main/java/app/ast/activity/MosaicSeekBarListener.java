package app.ast.activity;

import android.widget.SeekBar;

import flc.ast.databinding.ActivityPicMosaicBinding;

/**
 * One listener type serves two seek bars. Index 0 drives the paint width, and every other index
 * drives the eraser width.
 */
public final class MosaicSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int index;
    public final PicMosaicActivity activity;

    public MosaicSeekBarListener(PicMosaicActivity picMosaicActivity, int i) {
        this.index = i;
        this.activity = picMosaicActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int paintWidth, boolean fromUser) {
        switch (index) {
            case 0: {
                PicMosaicActivity picMosaicActivity = this.activity;
                // Progress maps to an odd width of at least 5. Progress 0 gives 5, and progress 10
                // gives 25.
                PicMosaicActivity.setPaintWidth(picMosaicActivity, (paintWidth * 2) + 5);
                ActivityPicMosaicBinding activityPicMosaicBinding = (ActivityPicMosaicBinding) picMosaicActivity.mDataBinding;
                activityPicMosaicBinding.mosaicView.setWidth(PicMosaicActivity.getPaintWidth(picMosaicActivity));
                return;
            }
            default: {
                PicMosaicActivity picMosaicActivity2 = this.activity;
                // The eraser uses the same 2p+5 mapping, and any non-zero index lands here.
                PicMosaicActivity.setEraserWidth(picMosaicActivity2, (paintWidth * 2) + 5);
                ActivityPicMosaicBinding activityPicMosaicBinding2 = (ActivityPicMosaicBinding) picMosaicActivity2.mDataBinding;
                activityPicMosaicBinding2.mosaicView.setEraserWidth(PicMosaicActivity.getEraserWidth(picMosaicActivity2));
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.index;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.index;
    }

    private final void attachBar(SeekBar seekBar) {
    }

    private final void detachBar(SeekBar seekBar) {
    }

    private final void releaseBar(SeekBar seekBar) {
    }

    private final void resetBar(SeekBar seekBar) {
    }
}
