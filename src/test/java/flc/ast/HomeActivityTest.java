package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoTempFragment;

/** The start shows the home screen with its tabs and the video tools' fragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void startShowsHomeAndItsTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabEdit.getVisibility());
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabTemp.getVisibility());
        assertEquals(View.VISIBLE, home.mDataBinding.tvTabPic.getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(home.mDataBinding.flContainer.getId())
                instanceof VideoEditFragment);

        home.mDataBinding.tvTabTemp.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(home.mDataBinding.flContainer.getId())
                instanceof VideoTempFragment);
    }
}
