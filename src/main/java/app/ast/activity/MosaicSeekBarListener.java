/*
 * Turns SeekBar progress into a brush width for PicMosaicActivity. The index fixed at construction
 * decides whether the paint width or the eraser width is stored on the activity and then pushed to
 * the binding's mosaicView. Only progress changes do any work; fromUser is ignored, so a
 * setProgress call from code changes the width too.
 */
package app.ast.activity;

import android.widget.SeekBar;

public final class MosaicSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int index;
    public final PicMosaicActivity activity;

    public MosaicSeekBarListener(PicMosaicActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (index) {
            case 0: {
                // Width is progress*2+5, so progress 0 gives 5 and progress 10 gives 25. The value
                // is stored on the activity first and then read back for the view.
                PicMosaicActivity.setPaintWidth(activity, (progress * 2) + 5);
                activity.mDataBinding.mosaicView.setWidth(PicMosaicActivity.getPaintWidth(activity));
                return;
            }
            // Any index other than 0 selects the eraser.
            default: {
                PicMosaicActivity.setEraserWidth(activity, (progress * 2) + 5);
                activity.mDataBinding.mosaicView.setEraserWidth(PicMosaicActivity.getEraserWidth(activity));
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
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
