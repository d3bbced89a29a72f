package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicAdjustBinding;

import listener.ActivityClickListener;
import zoom.DisplayType;

/**
 * Brightness, saturation and contrast of the picture at imgPath. Each value is a factor (1 leaves
 * the picture as it is) read from its slider through ColorTuneRange.
 */
public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> {

    /** Set before the screen starts; empty skips loading. */
    public static String imgPath = "";

    private static final int MAX_PROGRESS = 100;

    private Bitmap mImgBitmap;
    private Bitmap mAdjustBitmap;
    private float brightness = 1f;
    private float saturation = 1f;
    private float contrast = 1f;

    public static void setBrightness(PicAdjustActivity activity, float brightness) {
        activity.brightness = brightness;
    }

    public static void setSaturation(PicAdjustActivity activity, float saturation) {
        activity.saturation = saturation;
    }

    public static void setContrast(PicAdjustActivity activity, float contrast) {
        activity.contrast = contrast;
    }

    /**
     * Maps slider progress onto the range as min + range * progress / max and shows the progress in
     * the slider's text view.
     */
    public static float calcTuneValue(PicAdjustActivity activity, TextView textView, int progress, ColorTuneRange range) {
        textView.setText(String.valueOf(progress));
        return range.getMin() + range.getRange() * progress / MAX_PROGRESS;
    }

    /** Redraws the original with the three current factors and shows the result. */
    public static void updateImage(PicAdjustActivity activity) {
        activity.applyAdjust();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mAdjustBitmap = mImgBitmap;
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        initBar(mDataBinding.sbBrightness, mDataBinding.tvBrightness, ColorTuneRange.BRIGHTNESS, 0);
        initBar(mDataBinding.sbSaturation, mDataBinding.tvSaturation, ColorTuneRange.SATURATION, 1);
        initBar(mDataBinding.sbContrast, mDataBinding.tvContrast, ColorTuneRange.CONTRAST, 2);
    }

    /** Puts the slider at factor 1 before its listener is set, so the start draws nothing. */
    private void initBar(SeekBar seekBar, TextView textView, ColorTuneRange range, int type) {
        seekBar.setMax(MAX_PROGRESS);
        int progress = (int) (MAX_PROGRESS * (1f - range.getMin()) / range.getRange());
        seekBar.setProgress(progress);
        calcTuneValue(this, textView, progress, range);
        seekBar.setOnSeekBarChangeListener(new PicAdjustSeekBarListener(this, type));
    }

    private void applyAdjust() {
        if (mImgBitmap == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(bright);
        // Contrast stretches around mid grey: c * x + 128 * (1 - c).
        float offset = 128f * (1f - contrast);
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        Bitmap result = Bitmap.createBitmap(mImgBitmap.getWidth(), mImgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(mImgBitmap, 0, 0, paint);
        mAdjustBitmap = result;
        mDataBinding.imageViewTouch.setImageBitmap(result);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSavePicAdjust) {
            showDialog(getString(R.string.save_ongoing));
            new PicAdjustSaveTask(this, mAdjustBitmap).run();
        }
    }
}
