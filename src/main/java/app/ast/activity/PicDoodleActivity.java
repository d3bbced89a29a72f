/*
 * Shows the picture at imgPath fit to screen with zoom off under a drawing view, and offers a pen,
 * an eraser and a colour list. The drawing view holds one width at a time, so penSize and
 * eraserSize are kept here and the picked tool's width is reapplied on each switch. The static
 * accessors expose these widths and the drawing view to code that is given this activity. Each
 * slider gets its own PicDoodleSeekBarListener mode, 0 for the pen and 1 for the eraser. Choosing
 * a tool first resets both tools with clearView, then checks and shows only the chosen one.
 */
package app.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.DrawingView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicDoodleBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import zoom.DisplayType;

/**
 * Doodle screen: pen and eraser, each with its own width, and a colour list for the pen; saving
 * captures the picture with the drawing (imageContainer).
 */
public class PicDoodleActivity extends BaseAc<ActivityPicDoodleBinding> {

    /** Set before the screen starts; empty skips loading. */
    public static String imgPath = "";

    /**
     * Both widths start at 15, which is also the width initData gives the drawing view for the
     * pen.
     */
    private int penSize = 15;
    private int eraserSize = 15;
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected colour. It starts at 0 to match #E12D2D, the only colour built
     * selected and the one initData gives the drawing view.
     */
    private int oldPosition = 0;

    public static void setPenSize(PicDoodleActivity activity, int penSize) {
        activity.penSize = penSize;
    }

    public static int getPenSize(PicDoodleActivity activity) {
        return activity.penSize;
    }

    public static void setEraserSize(PicDoodleActivity activity, int eraserSize) {
        activity.eraserSize = eraserSize;
    }

    public static int getEraserSize(PicDoodleActivity activity) {
        return activity.eraserSize;
    }

    public static DrawingView getDoodleView(PicDoodleActivity activity) {
        return activity.mDataBinding.drawingView;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_doodle;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        // The pen is the tool at start: only its slider shows, so a tool switch keeps the picture's place.
        mDataBinding.sbEraser.setVisibility(View.GONE);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.imageViewTouch.setImageBitmap(ImageUtils.getBitmap(imgPath));
        mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        List<MyColorBean> colors = new ArrayList<>();
        colors.add(new MyColorBean("#E12D2D", true));
        colors.add(new MyColorBean("#000000", false));
        colors.add(new MyColorBean("#FFFFFF", false));
        colors.add(new MyColorBean("#FFB652", false));
        colors.add(new MyColorBean("#FFF62C", false));
        colors.add(new MyColorBean("#79BA56", false));
        colors.add(new MyColorBean("#3F68BC", false));
        colors.add(new MyColorBean("#9F45F1", false));
        colorAdapter.setList(colors);

        // This must match the entry built as selected; otherwise the list would mark a colour that
        // is not the one being drawn.
        mDataBinding.drawingView.setColor(Color.parseColor("#E12D2D"));
        mDataBinding.drawingView.setSize(penSize);
        // Progress p gives width 2p + 5, so 5 matches the starting width 15.
        mDataBinding.sbPen.setMax(50);
        // Both sliders start at 5 out of 50, the same place for each, because both stored widths
        // start at 15.
        mDataBinding.sbPen.setProgress(5);
        mDataBinding.sbPen.setOnSeekBarChangeListener(new PicDoodleSeekBarListener(this, 0));
        mDataBinding.sbEraser.setMax(50);
        mDataBinding.sbEraser.setProgress(5);
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new PicDoodleSeekBarListener(this, 1));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each tool branch sets eraser mode and then that tool's stored width. A width changed on
        // one slider is therefore kept when switching away and back.
        if (id == R.id.ivPenPicDoodle) {
            clearView();
            mDataBinding.ivPen.setImageResource(R.drawable.ic_pen_check);
            mDataBinding.sbPen.setVisibility(View.VISIBLE);
            mDataBinding.drawingView.setEraser(false);
            mDataBinding.drawingView.setSize(penSize);
        } else if (id == R.id.ivEraserPicDoodle) {
            clearView();
            mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_check);
            mDataBinding.sbEraser.setVisibility(View.VISIBLE);
            mDataBinding.drawingView.setEraser(true);
            mDataBinding.drawingView.setSize(eraserSize);
        } else if (id == R.id.tvSavePicDoodle) {
            showDialog(getString(R.string.save_ongoing));
            new PicDoodleSaveTask(this).run();
        }
    }

    /**
     * Unchecks both tools and hides both sliders. The caller then checks and shows one, so exactly
     * one slider is visible after any tool tap.
     */
    private void clearView() {
        mDataBinding.ivPen.setImageResource(R.drawable.ic_pen);
        mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser);
        mDataBinding.sbPen.setVisibility(View.GONE);
        mDataBinding.sbEraser.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selected flag from oldPosition to the tapped row and rebinds only those two
        // rows. The entry's hex string goes through Color.parseColor, so a tap on index 6 draws in
        // #3F68BC.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        mDataBinding.drawingView.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }
}
