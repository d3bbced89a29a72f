package app.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;

import app.media.CallbackAdapter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import listener.ActivityClickListener;
import stark.common.basic.utils.SPUtil;

/**
 * Shows the picture PicTakeActivity took (handed over in {@link #sPicResult}) and saves it to the
 * album; with the camera's "isAutoSave" setting on, it saves as soon as the picture is decoded.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /** Set by the camera listener before this screen starts. */
    public static PictureResult sPicResult;

    private Bitmap mImgBitmap;

    public static Bitmap getImgBitmap(PreviewActivity activity) {
        return activity.mImgBitmap;
    }

    /** Called by CallbackAdapter once the picture is decoded and shown. */
    public static void setImgBitmap(PreviewActivity activity, Bitmap bitmap) {
        activity.mImgBitmap = bitmap;
        if (SPUtil.getBoolean(activity.mContext, "isAutoSave", false)) {
            activity.saveImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 16));
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sPicResult == null) {
            return;
        }
        // CallbackAdapter's onBitmapReady shows the bitmap and hands it to setImgBitmap.
        sPicResult.toBitmap(new CallbackAdapter(this, 16));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ongoing));
        new Handler().postDelayed(new PreviewSaveRunnable(this), 1000);
    }
}
