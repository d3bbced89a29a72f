/*
 * Runs a photo-capture screen built on CameraView. It asks for camera permission and sets up the
 * preview in picture mode, with the picture size limited by the screen. The user can toggle delay,
 * tap-to-shoot, torch and auto-save, pick a filter and show a brightness seek bar. Delay and
 * auto-save are kept through SPUtil under "isDelay" and "isAutoSave" and restored by setCameraPar,
 * while flash, the more panel and the brightness bar live only in fields. A shot posts a runnable
 * on shotHandler after shotTime milliseconds, with a countdown timer when a delay is set. Static
 * accessors let other classes in the package read and change private state and call the private
 * setup methods.
 */
package app.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.ActivityCameraListener;
import com.valtaza.camera.kit.base.SizeFilter;
import com.valtaza.imgedit.model.ColorTuneRange;

import listener.ActivityClickListener;
import app.seekbar.ModeSeekBarListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.ActivityPicTakeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicTakeActivity extends BaseAc<ActivityPicTakeBinding> {
    /**
     * Null until setCameraOptions stores a value; the brightness toggle ignores taps while it is
     * null.
     */
    private CameraOptions mCameraOptions;
    private boolean isMore = false;   //是否更多
    private boolean isBrightness = false;    //是否亮度
    private boolean isFlash = false;    //是否闪光
    /**
     * Delay before capture in milliseconds: 0 when delay is off and 3000 when it is on, set by
     * openDelayShot and setCameraPar.
     */
    private int shotTime = 0;        //拍照时间
    /**
     * Whole seconds of the running countdown, seeded by delayNumber from shotTime and read or
     * changed through getNumber and setNumber.
     */
    private int number;      //计时
    /**
     * Brightness value behind sbBrightness; initView resets it to 1.0, and getMyBrightness and
     * setMyBrightness expose it.
     */
    private float myBrightness = 1.0f;
    private CameraFilterAdapter filterAdapter;

    /**
     * Index of the filter currently marked selected; it starts at 0 to match the first entry built
     * in initData, whose selected flag is true.
     */
    private int oldFilterPos = 0;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; onDestroy clears it, dropping a pending capture.
     */
    private final Handler shotHandler = new Handler();
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer countDownTimer;

    /**
     * Maps a real value to seek bar progress: the value's offset from the range minimum, divided
     * by the range span, scaled by the bar's max and truncated. For a range from 0 spanning 2 and
     * a max of 100, a value of 1.0 gives 1 / 2 = 0.5 and progress 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange range) {
        float diff = realValue - range.getMin();
        float diffRatio = diff / range.getRange();
        return (int) (seekBar.getMax() * diffRatio);
    }

    /**
     * Inverse of calSeekBarProgress. Multiplying by 1.0f makes the division floating point, so
     * with max 100 a progress of 25 gives 0.25 rather than 0, which over a range from 0 spanning 2
     * yields 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        float diffRatio = progress * 1.0f / seekBar.getMax();
        float diff = range.getRange() * diffRatio;
        return range.getMin() + diff;
    }

    //延时运行拍照
    private void delayNumber() {
        // Integer division drops any remainder, so the 3000 ms delay gives 3.
        number = shotTime / 1000;
        // The timer runs for the full shotTime; its reference is stored so onDestroy can cancel
        // it.
        countDownTimer = new PicTakeCountdownTimer(this, shotTime).start();
    }

    /**
     * True only when the size's width equals the given width exactly, with no tolerance.
     */
    public static boolean filterPictureSize(int width, Size size) {
        return matchesWidth(width, size);
    }

    //获取权限
    private void getPermission() {
        // Requests the camera permission with an explanation string; PicTakePermissionCallback
        // handles what follows once the user answers.
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.permission_camera_desc))
            .callback(new PicTakePermissionCallback(this))
            .request();
    }

    public static CameraOptions getCameraOptions(PicTakeActivity activity) {
        return activity.mCameraOptions;
    }

    public static float getMyBrightness(PicTakeActivity activity) {
        return activity.myBrightness;
    }

    //初始化cameraView控件
    private void initCameraView() {
        // Picture mode with audio off, since this screen only takes stills.
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
        // Binding to the activity lets CameraView open and close the camera along with the
        // activity lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int maxW = DensityUtil.getWith(mContext);
        int maxH = DensityUtil.getHeight(mContext);
        // Caps the picture at the screen's pixel area; for example, a 1080 × 2340 screen allows at
        // most 2,527,200 pixels.
        SizeSelector areaSelector = SizeSelectors.maxArea(maxH * maxW);
        SizeSelector widthSelector = SizeSelectors.withFilter(new SizeFilter(maxW, 1));
        // SizeSelectors.and keeps only sizes that pass both the area cap and the width filter.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, widthSelector));
        mDataBinding.cameraView.addCameraListener(new ActivityCameraListener(this, 1));
    }

    public static int getNumber(PicTakeActivity activity) {
        return activity.number;
    }

    public static void setCameraOptions(PicTakeActivity activity, CameraOptions cameraOptions) {
        activity.mCameraOptions = cameraOptions;
    }

    public static void setMyBrightness(PicTakeActivity activity, float myBrightness) {
        activity.myBrightness = myBrightness;
    }

    //图片宽度与屏幕宽度一致
    private static boolean matchesWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    public static void setNumber(PicTakeActivity activity, int number) {
        activity.number = number;
    }

    public static float computeSeekBarRealValue(PicTakeActivity activity, SeekBar seekBar, int progress, ColorTuneRange range) {
        return activity.calSeekBarRealValue(seekBar, progress, range);
    }

    public static void initCamera(PicTakeActivity activity) {
        activity.initCameraView();
    }

    public static void refreshCameraPar(PicTakeActivity activity) {
        activity.setCameraPar();
    }

    //显示提示文字
    private void shotTipText(String text) {
        mDataBinding.tvShotTip.setText(text);
        mDataBinding.tvShotTip.setVisibility(View.VISIBLE);
        // Posts PicTakeRunnable with code 0 after 500 ms on a new Handler rather than shotHandler,
        // so onDestroy does not remove this callback.
        new Handler().postDelayed(new PicTakeRunnable(this, 0), 500);
    }

    //开启自动保存
    private void openAutoSave() {
        // Reads the stored flag, defaulting to off, and writes back the opposite, so each tap
        // flips it; the icon and the tip show the new state.
        if (SPUtil.getBoolean(mContext, "isAutoSave", false)) {
            mDataBinding.ivAutoSave.setImageResource(R.drawable.ic_auto_save_off);  //设置自动保存的关
            SPUtil.putBoolean(mContext, "isAutoSave", false);
            shotTipText(getString(R.string.tip_auto_save_off));
        } else {
            mDataBinding.ivAutoSave.setImageResource(R.drawable.ic_auto_save_on);  //设置自动保存的开
            SPUtil.putBoolean(mContext, "isAutoSave", true);
            shotTipText(getString(R.string.tip_auto_save_on));
        }
    }

    //开启(关闭)延时拍照
    private void openDelayShot() {
        // Flips the stored "isDelay" flag and sets shotTime to match; the 0 and 3000 values and
        // the icon colors must stay in step with setCameraPar.
        if (SPUtil.getBoolean(mContext, "isDelay", false)) {
            shotTime = 0;
            mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_off);
            mDataBinding.tvDelay.setTextColor(Color.parseColor("#FFFFFF"));
            SPUtil.putBoolean(mContext, "isDelay", false);
            shotTipText(getString(R.string.tip_delay_off));
        } else {
            shotTime = 3000;
            mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_on);
            mDataBinding.tvDelay.setTextColor(Color.parseColor("#FF468D7A"));
            SPUtil.putBoolean(mContext, "isDelay", true);
            shotTipText(getString(R.string.tip_delay_on));
        }
    }

    //开启闪光
    private void openFlash() {
        // Flash state lives only in isFlash and is not stored, so isFlash starts false on each new
        // activity. Turning it on uses TORCH, a steady light rather than a flash fired at capture.
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off);
            mDataBinding.tvFlash.setTextColor(Color.parseColor("#FFFFFF"));
            shotTipText(getString(R.string.tip_flash_off));
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_on);
            mDataBinding.tvFlash.setTextColor(Color.parseColor("#FF468D7A"));
            shotTipText(getString(R.string.tip_flash_on));
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    //开启(关闭)点屏截图
    private void openTouchShot() {
        // The camera view's tap mapping is itself the state, so no field is needed: NONE means
        // off, and turning it on maps taps to a snapshot capture.
        if (mDataBinding.cameraView.getGestureAction(Gesture.TAP) == GestureAction.NONE) {
            mDataBinding.ivTouch.setImageResource(R.drawable.ic_touch_shot_on);
            mDataBinding.tvTouch.setTextColor(Color.parseColor("#FF468D7A"));
            mDataBinding.cameraView.mapGesture(Gesture.TAP, GestureAction.TAKE_PICTURE_SNAPSHOT);
            shotTipText(getString(R.string.tip_touch_on));
        } else {
            mDataBinding.ivTouch.setImageResource(R.drawable.ic_touch_shot_off);
            mDataBinding.tvTouch.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.cameraView.clearGesture(Gesture.TAP);
            shotTipText(getString(R.string.tip_touch_off));
        }
    }

    //切换镜头
    private void reversalLens() {
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    //按保存的设置恢复延时时间及界面状态
    private void setCameraPar() {
        // Restores only delay and auto-save from storage; flash and tap-to-shoot are not stored
        // and keep their current state.
        if (SPUtil.getBoolean(mContext, "isDelay", false)) {
            shotTime = 3000;
            mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_on);
            mDataBinding.tvDelay.setTextColor(Color.parseColor("#FF468D7A"));
        } else {
            shotTime = 0;
            mDataBinding.ivDelay.setImageResource(R.drawable.ic_delay_off);
            mDataBinding.tvDelay.setTextColor(Color.parseColor("#FFFFFF"));
        }

        if (SPUtil.getBoolean(mContext, "isAutoSave", false)) {
            mDataBinding.ivAutoSave.setImageResource(R.drawable.ic_auto_save_on);
        } else {
            mDataBinding.ivAutoSave.setImageResource(R.drawable.ic_auto_save_off);
        }
    }

    //拍照(有延时则先倒计时)
    private void startShot() {
        // The button is disabled first, so it stays disabled even when the camera is already
        // taking a picture and the method returns early.
        mDataBinding.ivShot.setEnabled(false);
        if (mDataBinding.cameraView.isTakingPicture()) return;
        // With no delay, no countdown starts and the runnable is posted with a 0 ms delay.
        if (shotTime > 0) {
            delayNumber();
        }
        // Posted on shotHandler so onDestroy can remove it if the screen closes before it runs.
        shotHandler.postDelayed(new PicTakeRunnable(this, 1), shotTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_take;
    }

    @Override
    public void initData() {
        //拍照权限
        getPermission();
        //创建滤镜数据源
        List<MyCameraFilterBean> myCameraFilterBeans = new ArrayList<>();
        // Filters are taken by position from the library's Filters enum, so each label depends on
        // that enum's order. Only this first entry starts selected, matching oldFilterPos 0.
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_none), "#00000000", Filters.values()[0].newInstance(), true));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_auto_fix), "#323333", Filters.values()[1].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_black_white), "#C376F3", Filters.values()[2].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_brightness), "#6F7171", Filters.values()[3].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_contrast), "#505151", Filters.values()[4].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_cross_process), "#999999", Filters.values()[5].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_documentary), "#513232", Filters.values()[6].newInstance(), false));
        myCameraFilterBeans.add(new MyCameraFilterBean(getString(R.string.camera_filter_duotone), "#787A7A", Filters.values()[7].newInstance(), false));
        //设置滤镜列表
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // Item taps are delivered to this activity, which moves the selection and applies the
        // chosen filter.
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(myCameraFilterBeans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 14));
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.tvFilterBack.setOnClickListener(this);
        mDataBinding.llDelay.setOnClickListener(this);
        mDataBinding.llTouch.setOnClickListener(this);
        mDataBinding.llFlash.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.viewMoreMask.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.ivAutoSave.setOnClickListener(this);

        myBrightness = 1.0f;
        // Places the bar at the point matching 1.0 in the BRIGHTNESS range, in step with
        // myBrightness just above.
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, 1.0f, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new ModeSeekBarListener(this, 2));
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.ivFilter:  //滤镜
                // Showing the filter list hides the shot bar, and tvFilterBack reverses this.
                mDataBinding.llFilter.setVisibility(View.VISIBLE);
                mDataBinding.llShotBar.setVisibility(View.GONE);
                break;
            case R.id.tvFilterBack:  //滤镜后退
                mDataBinding.llFilter.setVisibility(View.GONE);
                mDataBinding.llShotBar.setVisibility(View.VISIBLE);
                break;
            case R.id.ivReversal:
                reversalLens();
                break;
            case R.id.ivShot:
                startShot();
                break;
            case R.id.ivMore:  //旁边的更多
                // isMore records whether the more panel and its mask are shown; every branch
                // changes both views together.
                if (isMore) {
                    isMore = false;
                    mDataBinding.llMore.setVisibility(View.GONE);  //旁边区域设置
                    mDataBinding.viewMoreMask.setVisibility(View.GONE);
                } else {
                    isMore = true;
                    mDataBinding.llMore.setVisibility(View.VISIBLE);
                    mDataBinding.viewMoreMask.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.viewMoreMask:
                // Tapping the mask outside the panel only closes it.
                isMore = false;
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.viewMoreMask.setVisibility(View.GONE);
                break;
            case R.id.tvBrightnessPicTake:
                // Camera options are needed to know whether exposure correction is supported, so
                // the tap is ignored until they are set.
                if (mCameraOptions == null) {
                    return;
                }
                if (!mCameraOptions.isExposureCorrectionSupported()) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.exposure_unsupported);
                    return;
                }

                //亮度显隐
                if (isBrightness) {
                    isBrightness = false;
                    mDataBinding.sbBrightness.setVisibility(View.GONE);
                } else {
                    isBrightness = true;
                    mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llDelay:
                // Each option in the more panel closes the panel after toggling its setting.
                openDelayShot();
                isMore = false;
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.viewMoreMask.setVisibility(View.GONE);
                break;
            case R.id.llTouch:
                openTouchShot();
                isMore = false;
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.viewMoreMask.setVisibility(View.GONE);
                break;
            case R.id.llFlash:
                openFlash();
                isMore = false;
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.viewMoreMask.setVisibility(View.GONE);
                break;
            case R.id.ivAutoSave:
                openAutoSave();
                isMore = false;
                mDataBinding.llMore.setVisibility(View.GONE);
                mDataBinding.viewMoreMask.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before storing the new index; tapping the selected item clears
        // and then re-sets the same entry, leaving it selected.
        filterAdapter.getItem(oldFilterPos).setSelect(false);  //将之前所选滤镜设置false
        oldFilterPos = position;
        filterAdapter.getItem(position).setSelect(true);
        // A full refresh redraws both the old and the new item.
        filterAdapter.notifyDataSetChanged();
        // The filter object built in initData is applied directly to the preview.
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).getFilter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown or capture still pending when the screen closes is dropped with it.
        shotHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
