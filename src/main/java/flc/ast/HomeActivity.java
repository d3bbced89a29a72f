package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ast.activity.PicTakeActivity;
import app.ast.activity.SelPicActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoTempFragment;

/**
 * The launcher and the one home screen (singleTask: every save returns here). Three tabs: the video
 * tools (VideoEditFragment), the slideshow templates (VideoTempFragment) and the picture panel with
 * the camera and the eight picture tools.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private static final int TAB_EDIT = 0;
    private static final int TAB_TEMP = 1;
    private static final int TAB_PIC = 2;

    /** The tab on show, or -1 before the first one is chosen. */
    private int currentTab = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabEdit.setOnClickListener(this);
        mDataBinding.tvTabTemp.setOnClickListener(this);
        mDataBinding.tvTabPic.setOnClickListener(this);
        mDataBinding.tvTake.setOnClickListener(this);
        mDataBinding.tvPicFilter.setOnClickListener(this);
        mDataBinding.tvPicMosaic.setOnClickListener(this);
        mDataBinding.tvPicRotate.setOnClickListener(this);
        mDataBinding.tvPicText.setOnClickListener(this);
        mDataBinding.tvPicAdjust.setOnClickListener(this);
        mDataBinding.tvPicCut.setOnClickListener(this);
        mDataBinding.tvPicDecal.setOnClickListener(this);
        mDataBinding.tvPicDoodle.setOnClickListener(this);
        showTab(TAB_EDIT);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvTabEdit) {
            showTab(TAB_EDIT);
        } else if (v == mDataBinding.tvTabTemp) {
            showTab(TAB_TEMP);
        } else if (v == mDataBinding.tvTabPic) {
            showTab(TAB_PIC);
        } else if (v == mDataBinding.tvTake) {
            startActivity(PicTakeActivity.class);
        } else if (v == mDataBinding.tvPicFilter) {
            openPicTool(0);
        } else if (v == mDataBinding.tvPicMosaic) {
            openPicTool(1);
        } else if (v == mDataBinding.tvPicRotate) {
            openPicTool(2);
        } else if (v == mDataBinding.tvPicText) {
            openPicTool(3);
        } else if (v == mDataBinding.tvPicAdjust) {
            openPicTool(4);
        } else if (v == mDataBinding.tvPicCut) {
            openPicTool(5);
        } else if (v == mDataBinding.tvPicDecal) {
            openPicTool(6);
        } else if (v == mDataBinding.tvPicDoodle) {
            openPicTool(7);
        }
    }

    /** Records the picture tool's code for the picker, then opens the picker. */
    private void openPicTool(int type) {
        SelPicActivity.type = type;
        startActivity(SelPicActivity.class);
    }

    /**
     * Shows a tab. The fragment tabs get a new fragment in the container; the picture tab removes it
     * and shows the picture panel. Leaving the templates tab destroys VideoTempFragment, which stops
     * its preview music.
     */
    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        mDataBinding.tvTabEdit.setSelected(tab == TAB_EDIT);
        mDataBinding.tvTabTemp.setSelected(tab == TAB_TEMP);
        mDataBinding.tvTabPic.setSelected(tab == TAB_PIC);
        int containerId = mDataBinding.flContainer.getId();
        if (tab == TAB_PIC) {
            mDataBinding.llPic.setVisibility(View.VISIBLE);
            Fragment shown = getSupportFragmentManager().findFragmentById(containerId);
            if (shown != null) {
                getSupportFragmentManager().beginTransaction().remove(shown).commit();
            }
        } else {
            mDataBinding.llPic.setVisibility(View.GONE);
            Fragment fragment = tab == TAB_EDIT ? new VideoEditFragment() : new VideoTempFragment();
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
        }
    }
}
