/*
 * Tests the picture picker by tool type and with an empty picture folder, each test starting from
 * Host.setUp. The first test reuses one picker screen for every type. Before each click it sets
 * the static SelPicActivity.type, then reads the started intent and, by reflection, the tool's
 * static imgPath field.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.Host;

/** The picture picker lists the device's pictures and routes a pick to the tool its type names. */
@RunWith(RobolectricTestRunner.class)
public class SelPicActivityTest {

    private String picture;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // This is the path the picker must hand over, so the first test needs this file to be the
        // list's first row; emptyLibraryShowsTheHint deletes it.
        picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "input.png")
                .getAbsolutePath();
    }

    @Test
    public void pickOpensTheToolOfEachTypeWithThatPicture() throws Exception {
        // The array index is the type number, so the order must match the picker's routing: type 0
        // opens PicFilterActivity and type 7 opens PicDoodleActivity.
        Class<?>[] tools = {PicFilterActivity.class, PicMosaicActivity.class, PicRotateActivity.class,
                PicTextActivity.class, PicAdjustActivity.class, PicCutActivity.class, PicDecalActivity.class,
                PicDoodleActivity.class};
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        for (int type = 0; type < tools.length; type++) {
            // Clearing the static imgPath first means the check below can only pass if this click
            // wrote it.
            tools[type].getField("imgPath").set(null, null);
            SelPicActivity.type = type;
            SelVideoActivityTest.clickFirstRow(picker.mDataBinding.recycleView);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start its own click caused.
            Intent started = shadowOf(picker).getNextStartedActivity();
            assertEquals("type " + type, tools[type].getName(), started.getComponent().getClassName());
            assertEquals("type " + type, picture, tools[type].getField("imgPath").get(null));
        }
    }

    @Test
    public void emptyLibraryShowsTheHint() throws Exception {
        new File(picture).delete();
        SelPicActivity picker = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        // The list fills in the background, so the hint is polled for rather than checked at once.
        Host.await(() -> picker.mDataBinding.hintView.getVisibility() == View.VISIBLE, 10);
        assertEquals(View.GONE, picker.mDataBinding.recycleView.getVisibility());
    }
}
