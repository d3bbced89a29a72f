/*
 * Asks for media permission on start and hands the result to SelPicPermissionCallback. loadPicList
 * clears listShow and runs SelPicLoadCallback through RxUtil to fill it again. Pictures appear in
 * a three-column grid backed by picAdapter, and static accessors expose both the list and the
 * adapter. A tap writes the tapped path into the chosen tool's static imgPath before starting that
 * tool. The tools shown here read imgPath in initData and skip loading when it is empty.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's pictures; a pick sets the static imgPath of the tool chosen by {@link #type}
 * and opens that tool.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    /**
     * Tool to open on a pick, set before this screen starts: 0 filter, 1 mosaic, 2 rotate, 3 text,
     * 4 adjust, 5 crop, 6 stickers, 7 doodle.
     */
    public static int type = 0;

    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private SelPictureAdapter picAdapter;

    /**
     * Returns a raw List of the loaded entries. The same instance is cleared and reused; this
     * class never replaces it.
     */
    public static List getPicList(SelPicActivity activity) {
        return activity.listShow;
    }

    public static SelPictureAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    /** Reloads the list; SelPicLoadCallback appends, so the old entries are dropped first. */
    public static void loadPicList(SelPicActivity activity) {
        activity.listShow.clear();
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 17));
        // Three columns per row.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPictureAdapter();
        mDataBinding.recycleView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.permission_media_desc))
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the adapter's item at the tapped position, not from listShow.
        String path = picAdapter.getItem(position).getPath();
        // Cases 1 to 7 each pick one tool. Type 0 and any value not listed fall to the default and
        // open the filter screen, so type 9 opens PicFilterActivity.
        switch (type) {
            case 1:
                PicMosaicActivity.imgPath = path;
                startActivity(PicMosaicActivity.class);
                break;
            case 2:
                PicRotateActivity.imgPath = path;
                startActivity(PicRotateActivity.class);
                break;
            case 3:
                PicTextActivity.imgPath = path;
                startActivity(PicTextActivity.class);
                break;
            case 4:
                PicAdjustActivity.imgPath = path;
                startActivity(PicAdjustActivity.class);
                break;
            case 5:
                PicCutActivity.imgPath = path;
                startActivity(PicCutActivity.class);
                break;
            case 6:
                PicDecalActivity.imgPath = path;
                startActivity(PicDecalActivity.class);
                break;
            case 7:
                PicDoodleActivity.imgPath = path;
                startActivity(PicDoodleActivity.class);
                break;
            default:
                PicFilterActivity.imgPath = path;
                startActivity(PicFilterActivity.class);
                break;
        }
    }
}
