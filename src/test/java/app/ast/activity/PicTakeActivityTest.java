/*
 * Drives the camera screen without a device. The CameraListener that the screen adds to its
 * CameraView is read by reflection from the view's mListeners. That listener is then called
 * directly with CameraOptions that offer or lack exposure correction, and with a PictureResult
 * built from JPEG bytes through the library's non-public constructors. Tests follow a shot through
 * the preview screen to home and the saved file. They also check that switches kept across
 * separate activity instances survive, that a denied permission leaves the view with no listener,
 * and that controls set the matching CameraView properties.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.Host;
import flc.ast.R;
import flc.ast.databinding.ActivityPicTakeBinding;

/** The camera: a picture the device hands in is previewed and saved to the album; the screen's settings. */
@RunWith(RobolectricTestRunner.class)
public class PicTakeActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takenPictureIsPreviewedAndSavedToAlbum() throws Exception {
        // From home's picture tab, the take button starts the camera screen, which is built from
        // that intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabPic.performClick();
        home.mDataBinding.tvTake.performClick();
        PicTakeActivity take = Robolectric.buildActivity(PicTakeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The shot button asks the camera for a picture. The listener's onPictureTaken is then
        // called with a 640x480 picture in the device's place.
        take.mDataBinding.ivShot.performClick();
        ShadowLooper.idleMainLooper();
        // the device answers the shot through the listener the screen registered
        cameraListener(take.mDataBinding.cameraView).onPictureTaken(picture(640, 480));
        // The shot button is enabled again once the picture has been handed over.
        assertTrue(take.mDataBinding.ivShot.isEnabled());

        Intent next = shadowOf(take).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        // The preview decodes the picture in the background, so its bitmap is polled until it is
        // set.
        Host.await(() -> PreviewActivity.getImgBitmap(preview) != null, 10);
        assertEquals(640, ((BitmapDrawable) preview.mDataBinding.ivPreview.getDrawable()).getBitmap().getWidth());
        preview.mDataBinding.tvSave.performClick();
        // One second of looper time runs the preview's delayed save.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.await(() -> shadowOf(preview).peekNextStartedActivity() != null, 10);

        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertEquals(preview.getString(R.string.save_success_tip), toast());
        // Only one file may exist under DCIM, found through any chain of single subfolders.
        File saved = album(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decoding only the bounds reads the saved size without loading pixels; it must still be
        // 640x480.
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals(640, bounds.outWidth);
        assertEquals(480, bounds.outHeight);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void delayAndAutoSaveAreKeptAcrossStarts() throws Exception {
        ActivityController<PicTakeActivity> first = Robolectric.buildActivity(PicTakeActivity.class).setup();
        ActivityPicTakeBinding b = first.get().mDataBinding;
        // The more menu closes after a choice (its mask goes), so it is opened again before
        // auto-save is switched.
        b.ivMore.performClick();
        b.llDelay.performClick();
        assertEquals(View.GONE, b.viewMoreMask.getVisibility());
        b.ivMore.performClick();
        b.ivAutoSave.performClick();
        // The first screen is destroyed before the second is built, so the two settings must be
        // kept outside the activity instance.
        first.pause().stop().destroy();

        PicTakeActivity take = Robolectric.buildActivity(PicTakeActivity.class).setup().get();
        b = take.mDataBinding;
        // getCreatedFromResId shows which drawable the icon was set from.
        assertEquals(R.drawable.ic_delay_on, shadowOf(b.ivDelay.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_auto_save_on, shadowOf(b.ivAutoSave.getDrawable()).getCreatedFromResId());
        // the shot waits 3 s, counting 3, 2, 1
        b.ivShot.performClick();
        // Each idle shows the current digit, and one second of looper time moves to the next: 3,
        // 2, 1, then the number is hidden.
        for (String count : new String[]{"3", "2", "1"}) {
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, b.tvDelayNumber.getVisibility());
            assertEquals(count, b.tvDelayNumber.getText().toString());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(View.GONE, b.tvDelayNumber.getVisibility());
        // auto-save: the preview saves the picture with no tap and goes home
        cameraListener(b.cameraView).onPictureTaken(picture(64, 48));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                shadowOf(take).getNextStartedActivity()).setup().get();
        Host.await(() -> PreviewActivity.getImgBitmap(preview) != null, 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.await(() -> shadowOf(preview).peekNextStartedActivity() != null, 10);
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // turned off again: no countdown
        b.llDelay.performClick();
        b.ivAutoSave.performClick();
        b.ivShot.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.tvDelayNumber.getVisibility());
        assertEquals(R.drawable.ic_auto_save_off, shadowOf(b.ivAutoSave.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refusedCameraGivesItsTipAndNoCamera() throws Exception {
        // The permission is denied on the application, so the screen's check fails and it makes a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PicTakeActivity take = Robolectric.buildActivity(PicTakeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The request is answered by hand with DENIED, as the system dialog would answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(take).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        take.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(take.getString(R.string.permission_camera_rationale), toast());
        // No listener was added to the camera view after the refusal.
        assertTrue(listeners(take.mDataBinding.cameraView).isEmpty());
    }

    @Test
    public void controlsDriveTheCameraAndBrightnessNeedsExposureCorrection() throws Exception {
        PicTakeActivity take = Robolectric.buildActivity(PicTakeActivity.class).setup().get();
        ActivityPicTakeBinding b = take.mDataBinding;
        b.ivFilter.performClick();
        assertEquals(View.VISIBLE, b.llFilter.getVisibility());
        // measure(0, 0) passes unspecified specs. The 1000x200 layout then binds the filter rows,
        // so row 2 can be tapped.
        b.rvFilter.measure(0, 0);
        b.rvFilter.layout(0, 0, 1000, 200);
        b.rvFilter.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Classes are compared because each newInstance gives a new filter object.
        assertEquals(Filters.BLACK_AND_WHITE.newInstance().getClass(), b.cameraView.getFilter().getClass());
        b.tvFilterBack.performClick();
        assertEquals(View.VISIBLE, b.llShotBar.getVisibility());
        b.ivReversal.performClick();
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        b.llFlash.performClick();
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        b.llTouch.performClick();
        assertEquals(GestureAction.TAKE_PICTURE_SNAPSHOT, b.cameraView.getGestureAction(Gesture.TAP));

        // The screen's listener first gets options without exposure correction, so tapping
        // brightness gives a tip and the slider stays hidden. Options with a -2 to 2 range then
        // show the slider, and progress 75 is read back from the screen as 1.5.
        CameraListener device = cameraListener(b.cameraView);
        device.onCameraOpened(options(false));
        b.tvBrightness.performClick();
        assertEquals(take.getString(R.string.exposure_unsupported), toast());
        assertEquals(View.GONE, b.sbBrightness.getVisibility());
        device.onCameraOpened(options(true));
        b.tvBrightness.performClick();
        assertEquals(View.VISIBLE, b.sbBrightness.getVisibility());
        b.sbBrightness.setProgress(75);
        assertEquals(1.5f, PicTakeActivity.getMyBrightness(take), 1e-3);
    }

    /** What the device reports when it opens: exposure correction from -2 to 2, or none. */
    private static CameraOptions options(boolean exposure) {
        // An anonymous subclass with an instance initialiser sets the fields CameraOptions keeps.
        // Without support, both ends of the range are 0.
        return new CameraOptions() {
            {
                exposureCorrectionSupported = exposure;
                exposureCorrectionMinValue = exposure ? -2 : 0;
                exposureCorrectionMaxValue = exposure ? 2 : 0;
            }
        };
    }

    /** The listener the screen added to its camera view (the device calls it). */
    static CameraListener cameraListener(CameraView view) throws Exception {
        // Exactly one listener is required, so the one returned is the one the screen registered.
        assertEquals(1, listeners(view).size());
        return listeners(view).get(0);
    }

    @SuppressWarnings("unchecked")
    private static List<CameraListener> listeners(CameraView view) throws Exception {
        // mListeners is a private field of CameraView, so it is opened by reflection and the list
        // it holds is returned.
        Field field = CameraView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        return (List<CameraListener>) field.get(view);
    }

    /** A picture result as the device makes it: JPEG bytes of a width x height picture. */
    static PictureResult picture(int width, int height) throws Exception {
        // A flat green bitmap, compressed to JPEG at quality 90, gives the bytes the result
        // carries.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 90));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult and its Stub have non-public constructors, so both are opened by
        // reflection. The stub carries the data, size and format and is passed to the result's
        // constructor.
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub stub = stubs.newInstance();
        stub.data = jpeg.toByteArray();
        stub.size = new Size(width, height);
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> results = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        results.setAccessible(true);
        return results.newInstance(stub);
    }

    /** The text of the last toast (utilcodex shows it in a view of its own). */
    static String toast() {
        // The toast may be shown through posted work, so the looper is drained first.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The one picture saved under the folder. */
    private static File album(File dir) {
        // Each level must hold exactly one entry. A lone folder is entered recursively, so the
        // file may sit any number of one-child folders deep. An empty or missing folder fails with
        // its path in the message.
        File[] children = dir.listFiles();
        assertTrue(dir + " is empty", children != null && children.length == 1);
        return children[0].isDirectory() ? album(children[0]) : children[0];
    }
}
