/*
 * Rotates and mirrors an image loaded from the static imgPath and saves it once any edit has been
 * made. Each edit swaps the zoomable view for a RotateImageView, sets its rotateAngle and flip
 * flags, and invalidates it. The angle comes from currentAngel, which the right-angle button steps
 * by 90; setCurrentAngel and applyRotation let other objects change the angle and redraw. isEdit
 * turns true on the first edit and gates saving, which runs PicRotateSaveCallback through RxUtil
 * behind a progress dialog.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.RotateImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicRotateBinding;

import listener.ActivityClickListener;
import app.seekbar.ModeSeekBarListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import tasks.BackgroundTask;
import zoom.DisplayType;

public class PicRotateActivity extends BaseAc<ActivityPicRotateBinding> {
    private Bitmap mImgBitmap;
    private int currentAngel = 0;
    public static String imgPath = "";
    /**
     * Stays false until rotateImg first runs; while false, the save button only shows a toast.
     */
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_rotate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 13));
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivRightAngle.setOnClickListener(this);
        mDataBinding.ivHorizontal.setOnClickListener(this);
        mDataBinding.ivVertical.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Without a path nothing is decoded and the seek bar gets no range or listener, though the
        // buttons wired in initView still respond.
        if (TextUtils.isEmpty(imgPath)) return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        // Posting to the view queues the task on the UI message queue, so it runs after initData
        // returns instead of during it.
        mDataBinding.imageViewTouch.post(new BackgroundTask(this, 14));

        // A range of 0 to 360 covers one full turn in degrees.
        mDataBinding.sbAngle.setMax(360);
        mDataBinding.sbAngle.setOnSeekBarChangeListener(new ModeSeekBarListener(this, 1));
    }

    public static Bitmap getImgBitmap(PicRotateActivity picRotateActivity) {
        return picRotateActivity.mImgBitmap;
    }

    public static void setCurrentAngel(PicRotateActivity picRotateActivity, int angle) {
        picRotateActivity.currentAngel = angle;
    }

    public static void applyRotation(PicRotateActivity picRotateActivity) {
        picRotateActivity.rotateImg();
    }

    private void rotateImg() {
        // After the first edit the touch view stays hidden, so all further display goes through
        // the rotate view.
        mDataBinding.imageViewTouch.setVisibility(View.GONE);
        mDataBinding.rotateImageView.setVisibility(View.VISIBLE);
        RotateImageView rotateImageView = mDataBinding.rotateImageView;
        rotateImageView.rotateAngle = currentAngel;
        rotateImageView.invalidate();
        isEdit = true;
    }

    private void saveImgRotate() {
        showDialog(getString(R.string.save_ongoing));
        RxUtil.create(new PicRotateSaveCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivRightAngle) {
            // Steps a quarter turn and wraps a full turn to 0: from 270 the sum 360 becomes 0, and
            // from 0 the next press gives 90.
            currentAngel += 90;
            if (currentAngel == 360) {
                currentAngel = 0;
            } else if (currentAngel == 0) {
                currentAngel = 360;
            }
            rotateImg();
        } else if (id == R.id.ivHorizontal) {
            // Mirroring toggles one flip axis and clears the other. After either mirror button, at
            // most one flip flag is set.
            rotateImg();
            // rotateImg has already drawn with the old flip state, so after toggling the flag the
            // angle is set again and the view is invalidated a second time.
            RotateImageView rotateImageView = mDataBinding.rotateImageView;
            rotateImageView.flipHorizontal = !rotateImageView.flipHorizontal;
            rotateImageView.flipVertical = false;
            rotateImageView.rotateAngle = currentAngel;
            rotateImageView.invalidate();
        } else if (id == R.id.ivVertical) {
            rotateImg();
            RotateImageView rotateImageView = mDataBinding.rotateImageView;
            rotateImageView.flipVertical = !rotateImageView.flipVertical;
            rotateImageView.flipHorizontal = false;
            rotateImageView.rotateAngle = currentAngel;
            rotateImageView.invalidate();
        } else if (id == R.id.ivSave) {
            // Only rotateImg sets isEdit, so a save without any rotation or flip is refused here.
            if (!isEdit) {
                ToastUtils.showShort(R.string.edit_tip);
                return;
            }
            saveImgRotate();
        }
    }
}
