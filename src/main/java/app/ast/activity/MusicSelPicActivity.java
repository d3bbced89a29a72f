/*
 * Lets the user tick up to nine photos in a three-column grid and passes their paths to
 * MusicAlbumActivity. initData requests the media permission through StkPermissionHelper, whose
 * callback is given this activity; getData, also reachable through the static reloadData, empties
 * listShow and starts a load through RxUtil. Taps toggle an item's checked flag and keep listPath
 * in step with the checked items, and the next button hands a copy of listPath to
 * MusicAlbumActivity before starting it.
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
import flc.ast.databinding.ActivityMusicSelPicBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicSelPicActivity extends BaseAc<ActivityMusicSelPicBinding> {
    /**
     * Entries backing the grid, cleared at the start of each load and exposed through getListShow.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private SelPictureAdapter pictureAdapter;
    public static List getListShow(MusicSelPicActivity musicSelPicActivity) {
        return musicSelPicActivity.listShow;
    }

    /**
     * Paths of the checked photos in tap order; its size drives both the nine-photo cap and the
     * empty check on the next button.
     */
    private List<String> listPath = new ArrayList<>();
    @Override
    public int onCreate() {
        return R.layout.activity_music_sel_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelPicBack.setOnClickListener(new ActivityClickListener(this, 6));
        mDataBinding.tvSelPicNext.setOnClickListener(this);
        //设置布局管理器
        mDataBinding.rvPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        //设置适配器
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        //图片视频权限
        String[] permissions = new String[]{"stark.permission.ACCESS_IMAGE_VIDEO"};
        StkPermissionHelper.permission(permissions)
                .reqPermissionDesc(getString(R.string.permission_media_desc))
                .callback(new MusicSelPicPermissionCallback(this))
                .request();
    }

    /**
     * Static entry point to the private getData.
     */
    public static void reloadData(MusicSelPicActivity musicSelPicActivity) {
        musicSelPicActivity.getData();
    }

    private void getData() {
        // Cleared before the load starts, so repeated loads begin from an empty list.
        listShow.clear();
        RxUtil.create(new MusicSelPicLoadCallback(this));
    }

    public static SelPictureAdapter getPictureAdapter(MusicSelPicActivity musicSelPicActivity) {
        return musicSelPicActivity.pictureAdapter;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSelPicNext) {
            // Moving on needs at least one checked photo; otherwise a toast is shown and nothing
            // starts.
            if (listPath.size() == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.pick_one_photo));
                return;
            }
            // A copy, so the album clearing its list on exit leaves this selection as shown.
            MusicAlbumActivity.listPath = new ArrayList<>(listPath);
            startActivity(MusicAlbumActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecking removes the path by value; checking adds only while fewer than nine are
        // chosen, so with eight chosen the tap adds the ninth, and with nine it shows a toast and
        // returns without a redraw.
        if (pictureAdapter.getItem(position).isChecked()) {
            pictureAdapter.getItem(position).setChecked(false);
            listPath.remove(pictureAdapter.getItem(position).getPath());
        } else {
            if (listPath.size() < 9) {
                pictureAdapter.getItem(position).setChecked(true);
                listPath.add(pictureAdapter.getItem(position).getPath());
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.max_nine_photos));
                return;
            }
        }
        // Only the tapped cell is redrawn to show its new checked state.
        pictureAdapter.notifyItemChanged(position);
    }
}
