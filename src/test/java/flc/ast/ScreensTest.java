/*
 * Opens every screen in turn and checks that its data binding and every public view field in it
 * are non-null, so a missing id or layout fails with the screen and field named. Before any screen
 * is built, each screen's static input is set to the picture and video Host.setUp wrote.
 * PreviewActivity also needs a camera result, made by reflection. Home has its fragment checked on
 * both tabs; each other screen has its fragments checked once, after setup.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;

import android.os.Environment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;

import app.ast.activity.*;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;

/** Every screen of the job list opens from its layout with its input set: no missing resource, no null view. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenBindsEveryView() throws Exception {
        Host.setUp();
        // The same paths Host.setUp writes to, so the screens open real files.
        String video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                "input.mp4").getAbsolutePath();
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "input.png");
        String pic = picture.getAbsolutePath();
        // The screens take their input from these static fields, so they are filled before the
        // first screen is built.
        VideoCutActivity.videoPath = VideoUpendActivity.videoPath = VideoRotateActivity.videoPath = video;
        VideoFilterActivity.videoPath = VideoAudioActivity.videoPath = VideoCompressActivity.videoPath = video;
        VideoFormatActivity.videoPath = VideoTailorActivity.videoPath = VideoSpeedActivity.videoPath = video;
        // Wrapped in an ArrayList so the list can grow or shrink, which the list from
        // Arrays.asList alone does not allow.
        VideoSpliceActivity.listPath = new java.util.ArrayList<>(Arrays.asList(video));
        PicFilterActivity.imgPath = PicMosaicActivity.imgPath = PicRotateActivity.imgPath = PicTextActivity.imgPath = pic;
        PicAdjustActivity.imgPath = PicCutActivity.imgPath = PicDecalActivity.imgPath = PicDoodleActivity.imgPath = pic;
        MusicAlbumActivity.listPath = new java.util.ArrayList<>(Arrays.asList(pic));
        // PreviewActivity takes its picture from this static camera result.
        PreviewActivity.sPicResult = pictureResult(Files.readAllBytes(picture.toPath()));

        Class<?>[] screens = {HomeActivity.class, SelVideoActivity.class, SelPicActivity.class,
                VideoCutActivity.class, VideoUpendActivity.class, VideoRotateActivity.class, VideoFilterActivity.class,
                VideoAudioActivity.class, VideoSpliceActivity.class, VideoCompressActivity.class,
                VideoFormatActivity.class, VideoTailorActivity.class, VideoSpeedActivity.class,
                PicFilterActivity.class, PicMosaicActivity.class, PicRotateActivity.class, PicTextActivity.class,
                PicAdjustActivity.class, PicCutActivity.class, PicDecalActivity.class, PicDoodleActivity.class,
                PicTakeActivity.class, PreviewActivity.class, MusicSelPicActivity.class, MusicAlbumActivity.class};
        for (Class<?> screen : screens) {
            // The array holds Class<?>, so the cast is unchecked. A listed class that does not
            // extend BaseNoModelActivity fails when get() returns it.
            @SuppressWarnings("unchecked")
            BaseNoModelActivity<?> activity = Robolectric.buildActivity(
                    (Class<? extends BaseNoModelActivity<?>>) screen).setup().get();
            // Runs posted work so views bound later in a post are present before the check.
            ShadowLooper.idleMainLooper();
            assertBound(screen.getSimpleName(), activity.mDataBinding);
            // Home's first fragment is checked before the switch to the template tab, and the
            // template fragment after it.
            if (activity instanceof HomeActivity) {
                assertFragmentsBound(activity);
                ((HomeActivity) activity).mDataBinding.tvTabTemp.performClick();
                ShadowLooper.idleMainLooper();
            }
            assertFragmentsBound(activity);
        }
    }

    private static void assertFragmentsBound(BaseNoModelActivity<?> activity) throws IllegalAccessException {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments built on BaseNoModelFragment carry mDataBinding; others are skipped.
            if (fragment instanceof BaseNoModelFragment) {
                assertBound(fragment.getClass().getSimpleName(), ((BaseNoModelFragment<?>) fragment).mDataBinding);
            }
        }
    }

    /** Fails naming the first public view field of the binding that is null. */
    private static void assertBound(String screen, ViewDataBinding binding) throws IllegalAccessException {
        // A null binding means the screen never inflated its layout through the binding.
        assertNotNull(screen + " binding", binding);
        // getFields returns only public fields, inherited ones included. Skipping statics leaves
        // the generated view fields and any public instance fields.
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // The failure message names the screen and field, for example
                // VideoCutActivity.videoView.
                assertNotNull(screen + "." + field.getName(), field.get(binding));
            }
        }
    }

    /** The camera's result as PicTakeActivity hands it on (its constructors are the library's own). */
    private static PictureResult pictureResult(byte[] data) throws Exception {
        // Neither constructor is public, hence setAccessible. The stub carries the bytes and
        // format, and the result is built from it.
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = data;
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        maker.setAccessible(true);
        return maker.newInstance(stub);
    }
}
