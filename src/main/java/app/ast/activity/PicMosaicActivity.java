/*
 * Lets the user paint or erase mosaic over an image loaded from the static imgPath, then save the
 * result. initData decodes the image, configures the mosaic view and its two width seek bars, and
 * fills a strip of six patterns; the tapped entry becomes the view's brush pattern. The pen and
 * eraser buttons switch the view's eraser flag and show only the matching seek bar. Widths live in
 * paintWidth and eraserWidth, which outside objects read and write through the static accessors.
 * Saving runs PicMosaicSaveCallback through RxUtil behind a progress dialog.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPicMosaicBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;
import zoom.DisplayType;

public class PicMosaicActivity extends BaseAc<ActivityPicMosaicBinding> {
    public static String imgPath = "";
    private Bitmap myBitmap;
    /**
     * Starting width handed to the mosaic view in initPen; the pen and eraser widths both start at
     * 15.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    private MosaicAdapter mosaicAdapter;
    /**
     * Index of the selected pattern; 0 matches the first pattern being the only one created
     * selected and the mosaic1 pattern that initPen installs.
     */
    private int oldPosition = 0;

    // Accessors used by the helper classes of this activity
    public static int getEraserWidth(PicMosaicActivity activity) {
        return activity.eraserWidth;
    }

    public static Bitmap getMyBitmap(PicMosaicActivity activity) {
        return activity.myBitmap;
    }

    public static int getPaintWidth(PicMosaicActivity activity) {
        return activity.paintWidth;
    }

    public static void setEraserWidth(PicMosaicActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(PicMosaicActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_mosaic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 12));
        mDataBinding.ivComplete.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaic.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // An empty path skips all setup: the seek bars get no range or listener and the pattern
        // strip stays empty.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
            mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);

            initPen();

            List<MyMosaicBean> mosaics = new ArrayList<>();
            // Each entry keeps a decoded bitmap plus its drawable id, and selecting one later
            // hands that stored bitmap to the view rather than decoding again.
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic1), R.drawable.mosaic1, true));
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic2), R.drawable.mosaic2, false));
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic3), R.drawable.mosaic3, false));
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic4), R.drawable.mosaic4, false));
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic5), R.drawable.mosaic5, false));
            mosaics.add(new MyMosaicBean(ImageUtils.getBitmap(R.drawable.mosaic6), R.drawable.mosaic6, false));
            mosaicAdapter.setList(mosaics);
        }
    }

    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.mosaic1));

        // Progress is set before the listener is attached, so these initial values of 5 do not
        // reach MosaicSeekBarListener; the two listeners differ only in their second argument, 0
        // for the pen bar and 1 for the eraser bar.
        mDataBinding.sbPen.setMax(50);
        mDataBinding.sbPen.setProgress(5);
        mDataBinding.sbPen.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 0));

        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each tool button first resets both icons and hides both bars through clearView, then
        // highlights itself, so at most one bar is visible and the eraser flag follows the last
        // tool chosen.
        if (id == R.id.ivPen) {
            clearView();
            mDataBinding.ivPen.setImageResource(R.drawable.ic_pen_check);
            mDataBinding.sbPen.setVisibility(View.VISIBLE);
            mDataBinding.mosaicView.setEraser(false);
        } else if (id == R.id.ivEraser) {
            clearView();
            mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_check);
            mDataBinding.sbEraser.setVisibility(View.VISIBLE);
            mDataBinding.mosaicView.setEraser(true);
        } else if (id == R.id.ivComplete) {
            saveImg();
        }
    }

    /**
     * Callers re-show the bar and checked icon for the chosen tool right after this, so the reset
     * must come first.
     */
    private void clearView() {
        mDataBinding.ivPen.setImageResource(R.drawable.ic_pen);
        mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser);
        mDataBinding.sbPen.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    private void saveImg() {
        showDialog(getResources().getString(R.string.save_ongoing));
        RxUtil.create(new PicMosaicSaveCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unmarking the old index before marking the new keeps one pattern selected; the chosen
        // bitmap then replaces the brush pattern without changing pen or eraser mode.
        mosaicAdapter.getItem(oldPosition).setSelect(false);
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).setSelect(true);
        mosaicAdapter.notifyItemChanged(position);
        mDataBinding.mosaicView.setMosaicBitmap(mosaicAdapter.getItem(position).getBitmap());
    }
}
