/** Stand-in for the maker's camera-kit library binding (not served): only what folded-in library code reaches. */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the library's camera screen (never shown in this app).
 */
public abstract class ActivityCkCameraBinding extends ViewDataBinding {

    public View watermarkView;
    public View previewContainer;
    public ShutterLayout shutterLayout;
    public TopLayout topLayout;
    public TextView tvRecordTime;
    public View sidePanel;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The included shutter bar. */
    public static class ShutterLayout {
        public ImageView ivShutter;
    }

    /** The included top bar. */
    public static class TopLayout {
        public View functionLayout;
    }
}
