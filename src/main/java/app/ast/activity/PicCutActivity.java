/*
 * Loads the picture at imgPath into a fit-to-screen image view with zoom off, puts a crop frame
 * over it after layout, and fills a horizontal list with six crop shapes. A tap in the list moves
 * the single selected flag from the entry at oldPosition to the tapped one. It then resizes the
 * frame to that entry's ratio over the shown picture's rectangle. Saving shows a progress dialog
 * and hands the work to PicCutSaveCallback through RxUtil.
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
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityPicCutBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;
import tasks.BackgroundTask;
import zoom.DisplayType;

/**
 * Crop screen: a frame over the shown picture, free or held to the ratio picked in the list;
 * saving cuts that part out of the original.
 */
public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {

    /** Set before the screen starts; empty skips loading. */
    public static String imgPath = "";

    /**
     * Decoded original. It is null until initData loads it, and it stays null when imgPath is
     * empty.
     */
    private Bitmap mSourceBitmap;
    private CutAdapter cutAdapter;
    /**
     * Index of the entry that carries the selected flag. It starts at 0 to match the free entry,
     * the only one initData builds with true.
     */
    private int oldPosition = 0;

    public static Bitmap getSourceBitmap(PicCutActivity activity) {
        return activity.mSourceBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 8));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvCut.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCut.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mSourceBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageView.setImageBitmap(mSourceBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // After layout, BackgroundTask mode 12 puts the frame over the shown picture.
        mDataBinding.imageView.post(new BackgroundTask(this, 12));

        List<MyCutBean> cuts = new ArrayList<>();
        // Each ratio is the first number over the second, so 3:4 gives 0.75 and 16:9 about 1.78.
        // The free entry carries -1, which is no real width-to-height ratio.
        cuts.add(new MyCutBean(getString(R.string.cut_free), R.drawable.ic_cut_free, -1f, true));
        cuts.add(new MyCutBean("1:1", R.drawable.ic_cut_1_1, 1f, false));
        cuts.add(new MyCutBean("3:4", R.drawable.ic_cut_3_4, 3f / 4f, false));
        cuts.add(new MyCutBean("4:3", R.drawable.ic_cut_4_3, 4f / 3f, false));
        cuts.add(new MyCutBean("9:16", R.drawable.ic_cut_9_16, 9f / 16f, false));
        cuts.add(new MyCutBean("16:9", R.drawable.ic_cut_16_9, 16f / 9f, false));
        cutAdapter.setList(cuts);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSavePicCut) {
            showDialog(getString(R.string.save_ongoing));
            RxUtil.create(new PicCutSaveCallback(this));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag before setting the new one, and rebinds only those two rows. Tapping
        // the selected entry again clears and resets the same flag, so it stays selected. Example:
        // with oldPosition 0, a tap on 4:3 (index 3) unselects free, selects index 3 and sets the
        // frame to ratio 1.33.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);
        mDataBinding.cropView.setRatioCropRect(mDataBinding.imageView.getBitmapRect(), cutAdapter.getItem(position).getRatio());
    }
}
