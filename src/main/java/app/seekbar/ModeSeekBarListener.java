/*
 * One seek bar listener shared by several screens, where mode decides what target is cast to in
 * each event. Progress changes set the playback speed for the speed fragment or
 * VideoSpeedActivity, and set brightness plus camera exposure for PicTakeActivity. The rotation
 * mode acts only when the drag ends and applies the bar's progress as the angle. If mode and
 * target don't match, the cast throws ClassCastException.
 */
package app.seekbar;

import android.widget.SeekBar;

import com.valtaza.imgedit.model.ColorTuneRange;
import com.valtaza.ve.speed.SpeedOperationFragment;

import app.ast.activity.PicRotateActivity;
import app.ast.activity.PicTakeActivity;
import app.ast.activity.VideoSpeedActivity;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Shared seek bar listener; mode 0 drives the speed fragment, 1 the picture rotation,
 * 2 the camera brightness and any other value the video speed screen.
 */
public final class ModeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final Object target;

    public ModeSeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void handleStepOne(SeekBar seekBar) {

    }

    private void handleStepTwo(SeekBar seekBar) {

    }

    private void handleStepThree(SeekBar seekBar) {

    }

    private void handleStepFour(SeekBar seekBar) {

    }

    private void handleStepFive(SeekBar seekBar) {

    }

    private void handleStepSix(SeekBar seekBar) {

    }

    private void handleStepSeven(SeekBar seekBar) {

    }

    private void handleProgressStep(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // Only user drags change the speed, so a setProgress call from code does not
                // overwrite mCurSpeed.
                if (fromUser) {
                    // progress2value turns a progress on a 100-step bar into a speed in the 0.25
                    // to 4 range.
                    float newSpeed = ProgressConvertUtil.progress2value(progress, 0.25f, 4f, 100);
                    SpeedOperationFragment fragment = (SpeedOperationFragment) target;
                    fragment.mCurSpeed = newSpeed;
                    // Appending "" gives the float's text form, e.g. 1.5 is shown as "1.5".
                    fragment.mDataBinding.speedValueText.setText(fragment.mCurSpeed + "");
                }
                break;
            }

            // The rotation mode ignores progress ticks and applies the angle in
            // onStopTrackingTouch.
            case 1:
                break;

            case 2: {
                PicTakeActivity activity = (PicTakeActivity) target;
                // Brightness comes from the bar's progress through computeSeekBarRealValue with
                // the BRIGHTNESS tune range, and is saved on the activity.
                PicTakeActivity.setMyBrightness(activity, PicTakeActivity.computeSeekBarRealValue(activity, activity.mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS));
                // The saved brightness is scaled by 50 and truncated to an int, e.g. 0.5 becomes
                // 25 and 0.37 becomes 18.
                int exposureProgress = (int) (PicTakeActivity.getMyBrightness(activity) * 50);
                // That progress is mapped onto the camera's exposure correction range from its
                // options, with sbBrightness's max as the step count.
                float exposure = ProgressConvertUtil.progress2value(exposureProgress, PicTakeActivity.getCameraOptions(activity).getExposureCorrectionMinValue(), PicTakeActivity.getCameraOptions(activity).getExposureCorrectionMaxValue(), activity.mDataBinding.sbBrightness.getMax());
                activity.mDataBinding.cameraView.setExposureCorrection(exposure);
                break;
            }

            default: {
                // Same speed mapping as mode 0, but stored through VideoSpeedActivity's setter and
                // read back for speedText.
                if (fromUser) {
                    float newSpeed = ProgressConvertUtil.progress2value(progress, 0.25f, 4f, 100);
                    VideoSpeedActivity activity = (VideoSpeedActivity) target;
                    VideoSpeedActivity.setCurSpeed(activity, newSpeed);
                    activity.mDataBinding.speedText.setText(VideoSpeedActivity.getCurSpeed(activity) + "");
                }
                break;
            }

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
            case 1: {
                // The angle is the bar's raw progress at the moment the drag ends.
                int angle = seekBar.getProgress();
                PicRotateActivity activity = (PicRotateActivity) target;
                PicRotateActivity.setCurrentAngel(activity, angle);
                PicRotateActivity.applyRotation(activity);
                break;
            }

            default:
                break;

        }

    }
}
