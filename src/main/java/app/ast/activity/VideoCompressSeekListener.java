/*
 * Updates the compression screen's preview labels while a seek bar moves, treating progress as a
 * percentage of the original video values. The original width, height and size come from the
 * activity; the start and stop tracking events change nothing.
 */
package app.ast.activity;

import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;

/**
 * Mode 0 scales the resolution, any other mode scales the file size.
 */
public final class VideoCompressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final VideoCompressActivity activity;

    public VideoCompressSeekListener(VideoCompressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void stepOne(SeekBar seekBar) {
    }

    private void stepTwo(SeekBar seekBar) {
    }

    private void stepThree(SeekBar seekBar) {
    }

    private void stepFour(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Width and height are scaled separately with integer division, e.g. 1920*1080 at
                // progress 50 gives 960*540, and at progress 33 gives 633*356.
                int w = VideoCompressActivity.getWidth(activity) * progress / 100;
                int h = VideoCompressActivity.getHeight(activity) * progress / 100;
                activity.mDataBinding.resolutionText.setText(activity.getString(R.string.video_define) + w + "*" + h);
                // The bar's raw progress is shown next to the percent string as the chosen ratio.
                activity.mDataBinding.tvResolution.setText(progress + activity.getString(R.string.bai_fen_bi));
                break;

            default:
                // The new size is the original byte count times progress over 100, e.g. 10,000,000
                // bytes at 25 gives 2,500,000 bytes, which byte2FitMemorySize formats with two
                // decimals.
                String size = ConvertUtils.byte2FitMemorySize(VideoCompressActivity.getSize(activity) * progress / 100L, 2);
                activity.mDataBinding.tvNewSize.setText(activity.getString(R.string.video_size) + size);
                activity.mDataBinding.tvBitrate.setText(progress + activity.getString(R.string.bai_fen_bi));
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            default:
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            default:
                break;
        }
    }
}
