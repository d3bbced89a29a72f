package app.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos; a pick sets the static input of the tool chosen by {@link #type} and
 * opens that tool. Started with the extra "Again" (the join screen adding or replacing a clip), it
 * returns the pick as "videoPath" instead.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * Tool to open on a pick, set before this screen starts: 0 cut, 1 reverse, 2 rotate, 3 filter,
     * 4 extract audio, 5 join, 6 compress, 7 format, 8 crop, 9 speed.
     */
    public static int type = 0;

    private List<SelectMediaEntity> videoList = new ArrayList<>();
    private SelVideoAdapter videoAdapter;

    public static List getVideoList(SelVideoActivity activity) {
        return activity.videoList;
    }

    public static SelVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /** Reloads the list; SelVideoLoadCallback appends, so the old entries are dropped first. */
    public static void loadVideoList(SelVideoActivity activity) {
        activity.videoList.clear();
        RxUtil.create(new SelVideoLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 18));
        mDataBinding.videoRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoRecycleView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.permission_media_desc))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        if (getIntent().hasExtra("Again")) {
            Intent data = new Intent();
            data.putExtra("videoPath", path);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        switch (type) {
            case 1:
                VideoUpendActivity.videoPath = path;
                startActivity(VideoUpendActivity.class);
                break;
            case 2:
                VideoRotateActivity.videoPath = path;
                startActivity(VideoRotateActivity.class);
                break;
            case 3:
                VideoFilterActivity.videoPath = path;
                startActivity(VideoFilterActivity.class);
                break;
            case 4:
                VideoAudioActivity.videoPath = path;
                startActivity(VideoAudioActivity.class);
                break;
            case 5:
                // A join from home starts from this one clip; more are added on the join screen.
                VideoSpliceActivity.listPath.clear();
                VideoSpliceActivity.listPath.add(path);
                startActivity(VideoSpliceActivity.class);
                break;
            case 6:
                VideoCompressActivity.videoPath = path;
                startActivity(VideoCompressActivity.class);
                break;
            case 7:
                VideoFormatActivity.videoPath = path;
                startActivity(VideoFormatActivity.class);
                break;
            case 8:
                VideoTailorActivity.videoPath = path;
                startActivity(VideoTailorActivity.class);
                break;
            case 9:
                VideoSpeedActivity.videoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            default:
                VideoCutActivity.videoPath = path;
                startActivity(VideoCutActivity.class);
                break;
        }
    }
}
