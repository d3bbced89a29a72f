/*
 * Loads the image named by the static imgPath, shows it, and offers a horizontal strip of twelve
 * named filters. Tapping an entry moves the single selection mark and passes the position to
 * PicFilterApplyCallback through RxUtil while a progress dialog shows. The filtered result lives
 * in mFilterBitmap, which outside objects read and replace through the static accessors. The save
 * button passes either that result or, if no filter has produced one, the unfiltered mImgBitmap to
 * PicFilterSaveRunner. imgPath is read only in initData, so it must be assigned before that runs.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;
import zoom.DisplayType;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Null until a filter result is stored; saving uses it in preference to mImgBitmap whenever it
     * is non-null.
     */
    private Bitmap mFilterBitmap;
    private Bitmap mImgBitmap;
    public static String imgPath = "";
    /**
     * Index of the entry currently marked selected; it starts at 0 because initData creates only
     * the first entry with its flag set to true.
     */
    private int oldPosition = 0;
    private PictureFilterAdapter filterAdapter;

    // Accessors used by the helper classes of this activity
    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static Bitmap getImgBitmap(PicFilterActivity activity) {
        return activity.mImgBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap filterBitmap) {
        activity.mFilterBitmap = filterBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new ActivityClickListener(this, 11));
        mDataBinding.textView.setOnClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.recycleView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // With an empty path nothing is decoded and the adapter list is never filled, so
        // mImgBitmap stays null and no filter entry exists to tap.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            // This decoded bitmap is what filtering and saving use, while Glide loads the same
            // path on its own for display.
            mImgBitmap = ImageUtils.getBitmap(imgPath);
            Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
            mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);

            // The array must hold at least twelve names; indexes 0 to 11 are read directly, and a
            // shorter array throws ArrayIndexOutOfBoundsException.
            String[] filterName = getResources().getStringArray(R.array.filterString);
            List<MyPictureFilterBean> filters = new ArrayList<>();
            filters.add(new MyPictureFilterBean(filterName[0], "#00000000", true));
            filters.add(new MyPictureFilterBean(filterName[1], "#323333", false));
            filters.add(new MyPictureFilterBean(filterName[2], "#C376F3", false));
            filters.add(new MyPictureFilterBean(filterName[3], "#6F7171", false));
            filters.add(new MyPictureFilterBean(filterName[4], "#505151", false));
            filters.add(new MyPictureFilterBean(filterName[5], "#999999", false));
            filters.add(new MyPictureFilterBean(filterName[6], "#513232", false));
            filters.add(new MyPictureFilterBean(filterName[7], "#787A7A", false));
            filters.add(new MyPictureFilterBean(filterName[8], "#5000FF00", false));
            filters.add(new MyPictureFilterBean(filterName[9], "#500000FF", false));
            filters.add(new MyPictureFilterBean(filterName[10], "#50FF0000", false));
            filters.add(new MyPictureFilterBean(filterName[11], "#50FFFF00", false));
            filterAdapter.setList(filters);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.textView:
                // Without any applied filter the original bitmap is passed on, so saving still
                // works before a filter is chosen.
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_ongoing));
        // The save work is posted to run one second later on the Handler's thread, after the
        // progress dialog is already showing.
        new Handler().postDelayed(new PicFilterSaveRunner(this, bitmap), 1000);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old mark before setting the new keeps exactly one entry selected; tapping
        // the same entry again clears and resets it, and the filter is still reapplied.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        setFilter(position);
    }

    private void setFilter(int position) {
        showDialog(getString(R.string.filter_ongoing));
        RxUtil.create(new PicFilterApplyCallback(this, position));
    }

}
