/** Stand-in for the maker's framework class (not served): StkPermissionHelper. */
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Asks for runtime permissions and answers an {@link ACallback}: at once when all are granted,
 * otherwise after the system request, made through a headless fragment added to the current screen.
 * The pseudo permission {@value #ACCESS_IMAGE_VIDEO} stands for reading the device's pictures and
 * videos (READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on Android 13+, READ_EXTERNAL_STORAGE before).
 */
public class StkPermissionHelper {

    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The reason for the request, as the screen words it (not kept; no dialog is shown for it). */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] real = realPermissions(mPermissions);
        FragmentActivity host = BaseNoModelActivity.getCurrentActivity();
        Context ctx = host != null ? host : Utils.getApp();
        List<String> missing = new ArrayList<>();
        for (String p : real) {
            if (ContextCompat.checkSelfPermission(ctx, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        if (host == null || host.isFinishing()) {
            if (mCallback != null) {
                mCallback.onDenied(false);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = mCallback;
        host.getSupportFragmentManager().beginTransaction()
                .add(fragment, "StkPermissionHelper").commitAllowingStateLoss();
    }

    /** Turns the pseudo permission into the platform's ones; the rest pass through. */
    static String[] realPermissions(String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    out.add(Manifest.permission.READ_MEDIA_IMAGES);
                    out.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    /** What the screen does once the request is answered. */
    public abstract static class ACallback {
        public void onGranted() {
        }

        /** @param alwaysDenied true when the user chose not to be asked again. */
        public void onDenied(boolean alwaysDenied) {
        }
    }

    /** Headless fragment that makes the system request and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ACallback callback;

        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            mLauncher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            boolean granted = !result.isEmpty();
            boolean always = false;
            for (String p : permissions) {
                Boolean ok = result.get(p);
                if (ok == null || !ok) {
                    granted = false;
                    if (!shouldShowRequestPermissionRationale(p)) {
                        always = true;
                    }
                }
            }
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied(always);
                }
            }
        }
    }
}
