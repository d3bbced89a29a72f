/*
 * Lets the user type text onto a sticker over an image, pick the text color from a fixed palette
 * and save. The image path must be put in the static imgPath before launch. initView builds the
 * color adapter and wires the clicks, and initData loads the image and fills the palette, so
 * initData needs initView to have run first. Saving hides the sticker's help box and posts
 * BackgroundTask 500 ms later. saveImg, reached through startSaveImg, shows a progress dialog and
 * runs PicTextSaveRunnable after one second.
 */
package app.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ActivityClickListener;
import tasks.BackgroundTask;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

/**
 * 图片添加字
 */
public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    /**
     * Static, so it must be set before the activity starts; if it is empty, the screen shows
     * neither the image nor the palette.
     */
    public static String imgPath = "";

    private ColorAdapter colorAdapter;

    /**
     * Index of the selected color; 0 matches the first entry, black, which starts selected.
     */
    private int oldPosition = 0;  //旧的位置

    public static void startSaveImg(PicTextActivity activity) {
        activity.saveImg();
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ongoing));
        new Handler().postDelayed(new PicTextSaveRunnable(this), 1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initData() {
        // Returns before anything is loaded when no path was given.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
        mDataBinding.ivImage.setDisplayType(zoom.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);

        List<MyColorBean> colors = new ArrayList<>();
        // Sixteen colors fill the six-column grid as rows of 6, 6 and 4. The first, black, is
        // selected and matches the initial text color set below.
        colors.add(new MyColorBean("#000000", true));
        colors.add(new MyColorBean("#FFFFFF", false));
        colors.add(new MyColorBean("#E12D2D", false));
        colors.add(new MyColorBean("#FFA8A8", false));
        colors.add(new MyColorBean("#FFB652", false));
        colors.add(new MyColorBean("#FFF62C", false));
        colors.add(new MyColorBean("#79BA56", false));
        colors.add(new MyColorBean("#35B9B0", false));
        colors.add(new MyColorBean("#3F68BC", false));
        colors.add(new MyColorBean("#9F45F1", false));
        colors.add(new MyColorBean("#E85C90", false));
        colors.add(new MyColorBean("#C0C0C0", false));
        colors.add(new MyColorBean("#CA58C9", false));
        colors.add(new MyColorBean("#8A72E1", false));
        colors.add(new MyColorBean("#46D5AF", false));
        colors.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(colors);
        //设置显示的字体颜色
        mDataBinding.tvSticker.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 15));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Taps that arrive too soon after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivConfirm) {
            String text = mDataBinding.etText.getText().toString();
            // Empty input is refused with a toast and leaves the sticker text unchanged.
            if (TextUtils.isEmpty(text)) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.enter_text_first);
                return;
            }
            mDataBinding.tvSticker.setText(text);
        } else if (id == R.id.tvSavePicText) {
            String text = mDataBinding.etText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.enter_text_first);
                return;
            }
            // 点击保存
            mDataBinding.tvSticker.setShowHelpBox(false);
            // Posted 500 ms after the help box is hidden, so the box is already off when the task
            // runs.
            new Handler().postDelayed(new BackgroundTask(this, 15), 500);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old and the new item are redrawn, through notifyItemChanged.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        //设置显示的字体颜色
        mDataBinding.tvSticker.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
