/*
 * Checks the home screen: it opens on the video-edit tab, its tabs swap the fragment in
 * flContainer, and each tool entry starts the right picker. Each picker entry also sets its
 * picker's static type to the code whose label matches the entry. The helper started reads the
 * intent each click leaves behind. The last test reads the manifest's launch mode and checks that
 * back on home finishes it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.ast.activity.PicTakeActivity;
import app.ast.activity.SelPicActivity;
import app.ast.activity.SelVideoActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.FragmentVideoEditBinding;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoTempFragment;

/** The start shows the home screen with its tabs; its entries open the pickers and the camera; back leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Gives every test the granted permissions, the media provider and the input files before
        // an activity is built.
        Host.setUp();
    }

    @Test
    public void startShowsHomeAndItsTabs() {
        // setup() takes the activity through create, start and resume; idleMainLooper then runs
        // the posted fragment transaction so flContainer holds a fragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabEdit.getVisibility());
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabTemp.getVisibility());
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabPic.getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(home.mDataBinding.flContainer.getId())
                instanceof VideoEditFragment);

        // The template tab replaces the fragment in the same container, which the looper must run
        // before the lookup.
        home.mDataBinding.tvTabTemp.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(home.mDataBinding.flContainer.getId())
                instanceof VideoTempFragment);
    }

    private static String started(HomeActivity home) {
        // getNextStartedActivity takes the oldest intent off the shadow's queue. Each click starts
        // one activity, so each call reads that click's intent.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /** Each video button opens the video picker with the code of the tool its label names. */
    @Test
    public void videoButtonsOpenThePickerForTheirTool() throws Exception {
        // A label's index is the tool code the picker gets: tool_cut is 0, tool_crop 8, tool_speed
        // 9.
        List<Integer> labelsByType = Arrays.asList(R.string.tool_cut, R.string.tool_reverse, R.string.tool_rotate,
                R.string.tool_filter, R.string.tool_audio, R.string.tool_join, R.string.tool_compress,
                R.string.tool_format, R.string.tool_crop, R.string.tool_speed);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentVideoEditBinding grid = ((VideoEditFragment) home.getSupportFragmentManager()
                .findFragmentById(home.mDataBinding.flContainer.getId())).mDataBinding;
        // The ten buttons are public binding fields ivVeEdit1 to ivVeEdit10, read by name. A
        // missing name throws NoSuchFieldException.
        for (int i = 1; i <= 10; i++) {
            View button = (View) FragmentVideoEditBinding.class.getField("ivVeEdit" + i).get(grid);
            // With -1, a click that leaves type unset makes labelsByType.get(-1) throw, instead of
            // passing on the previous button's code.
            SelVideoActivity.type = -1;
            button.performClick();
            assertEquals(SelVideoActivity.class.getName(), started(home));
            // The button's name is the failure message. The label for the code the click set must
            // equal the button's content description.
            assertEquals("ivVeEdit" + i, home.getString(labelsByType.get(SelVideoActivity.type)),
                    button.getContentDescription());
        }
    }

    /** Each picture entry opens the picture picker with the code of the tool its label names; the camera entry the camera. */
    @Test
    public void pictureEntriesOpenThePickerForTheirTool() throws Exception {
        // Picture codes run 0 to 7 in this order, from filter to doodle.
        List<Integer> labelsByType = Arrays.asList(R.string.home_pic_filter, R.string.home_pic_mosaic,
                R.string.home_pic_rotate, R.string.home_pic_text, R.string.home_pic_adjust, R.string.home_pic_cut,
                R.string.home_pic_decal, R.string.home_pic_doodle);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding b = home.mDataBinding;
        // The picture tab shows the llPic panel, which must be visible before its entries are
        // clicked.
        b.tvTabPic.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.llPic.getVisibility());
        for (TextView entry : new TextView[]{b.tvPicFilter, b.tvPicMosaic, b.tvPicRotate, b.tvPicText, b.tvPicAdjust,
                b.tvPicCut, b.tvPicDecal, b.tvPicDoodle}) {
            SelPicActivity.type = -1;
            entry.performClick();
            assertEquals(SelPicActivity.class.getName(), started(home));
            // Here the entry's own text is the label, rather than a content description.
            assertEquals(home.getString(labelsByType.get(SelPicActivity.type)), entry.getText().toString());
        }
        // The camera entry opens PicTakeActivity directly, with no picker.
        b.tvTake.performClick();
        assertEquals(PicTakeActivity.class.getName(), started(home));
    }

    /** There stays one home screen (every save starts it again), and back on it leaves the app. */
    @Test
    public void oneHomeAndBackLeavesTheApp() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Reads the launch mode the manifest declares. singleTask means a later start reuses the
        // existing home instead of stacking another.
        ActivityInfo info = home.getPackageManager().getActivityInfo(new ComponentName(home, HomeActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Back on home must finish it.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
