/*
 * Shows the picture at imgPath fit to screen with zoom off. After layout, initDecalArea sizes and
 * places the sticker layer over the shown picture's rectangle. The horizontal list offers six
 * sticker drawables, and each tap decodes the tapped drawable and adds it to the sticker layer.
 * Saving shows a progress dialog and runs PicDecalSaveTask directly on the calling thread.
 */
package app.ast.activity;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPicDecalBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import tasks.BackgroundTask;
import zoom.DisplayType;

/**
 * Sticker screen: a tap in the list puts that sticker on the picture; saving captures the picture
 * with its stickers (imageContainer).
 */
public class PicDecalActivity extends BaseAc<ActivityPicDecalBinding> {

    /** Set before the screen starts; empty skips loading. */
    public static String imgPath = "";

    private StickerAdapter stickerAdapter;

    /**
     * Run by BackgroundTask mode 13 after layout: fits the sticker layer to the shown picture, so
     * stickers stay on it.
     */
    public static void initDecalArea(PicDecalActivity activity) {
        // The rectangle has its shown size only after layout. The layer takes the rounded width
        // and height and the unrounded left and top. For example, a rectangle 1079.6 wide gives
        // the layer a width of 1080.
        RectF rect = activity.mDataBinding.imageViewTouch.getBitmapRect();
        ViewGroup.LayoutParams params = activity.mDataBinding.stickerView.getLayoutParams();
        params.width = Math.round(rect.width());
        params.height = Math.round(rect.height());
        // The params object is changed in place. Setting it back makes the layer lay out again at
        // the new size.
        activity.mDataBinding.stickerView.setLayoutParams(params);
        activity.mDataBinding.stickerView.setX(rect.left);
        activity.mDataBinding.stickerView.setY(rect.top);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_decal;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.imageViewTouch.setImageBitmap(ImageUtils.getBitmap(imgPath));
        mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        mDataBinding.imageViewTouch.post(new BackgroundTask(this, 13));

        List<MyStickerBean> stickers = new ArrayList<>();
        stickers.add(new MyStickerBean(R.drawable.sticker1));
        stickers.add(new MyStickerBean(R.drawable.sticker2));
        stickers.add(new MyStickerBean(R.drawable.sticker3));
        stickers.add(new MyStickerBean(R.drawable.sticker4));
        stickers.add(new MyStickerBean(R.drawable.sticker5));
        stickers.add(new MyStickerBean(R.drawable.sticker6));
        stickerAdapter.setList(stickers);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSavePicDecal) {
            showDialog(getString(R.string.save_ongoing));
            new PicDecalSaveTask(this).run();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // No selection state is kept, so every tap decodes the drawable again and adds another
        // sticker, even for the same entry.
        mDataBinding.stickerView.addBitImage(ImageUtils.getBitmap(stickerAdapter.getItem(position).getImg()));
    }
}
