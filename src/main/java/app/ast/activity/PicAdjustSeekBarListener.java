/*
 * Turns SeekBar moves on the picture adjustment screen into colour tune values. The type fixed at
 * construction picks brightness for 0, saturation for 1, and contrast for any other value. Each
 * progress change converts the raw progress with PicAdjustActivity.calcTuneValue, using that
 * channel's ColorTuneRange and label view, stores the result on the activity and redraws through
 * updateImage. Touch start and touch stop do nothing for any type.
 */
package app.ast.activity;

import android.widget.SeekBar;

import com.valtaza.imgedit.model.ColorTuneRange;

/**
 * 图片调节 - 亮度/饱和度/对比度 SeekBar 监听器
 */
public final class PicAdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type; // 0=亮度, 1=饱和度, 其他=对比度
    public final PicAdjustActivity activity;

    public PicAdjustSeekBarListener(PicAdjustActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (type) {
            case 0:
                // The setter runs before updateImage so the redraw already uses the new value; the
                // same order holds in every branch.
                PicAdjustActivity.setBrightness(activity, PicAdjustActivity.calcTuneValue(activity, activity.mDataBinding.tvBrightness, progress, ColorTuneRange.BRIGHTNESS));
                PicAdjustActivity.updateImage(activity);
                break;
            case 1:
                PicAdjustActivity.setSaturation(activity, PicAdjustActivity.calcTuneValue(activity, activity.mDataBinding.tvSaturation, progress, ColorTuneRange.SATURATION));
                PicAdjustActivity.updateImage(activity);
                break;
            default:
                PicAdjustActivity.setContrast(activity, PicAdjustActivity.calcTuneValue(activity, activity.mDataBinding.tvContrast, progress, ColorTuneRange.CONTRAST));
                PicAdjustActivity.updateImage(activity);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    private void handleSeekBarB(SeekBar seekBar) {}
    private void handleSeekBarA(SeekBar seekBar) {}
    private void handleSeekBarC(SeekBar seekBar) {}
    private void handleSeekBarD(SeekBar seekBar) {}
    private void handleSeekBarE(SeekBar seekBar) {}
    private void handleSeekBarF(SeekBar seekBar) {}
}
