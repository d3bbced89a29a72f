/*
 * Captures a video size change (width, height, rotation and pixel ratio) at construction so it can
 * be delivered later as a Runnable. When run, it passes the four values unchanged to the
 * dispatcher's onVideoSizeChanged.
 */
package media.events;

import player.MediaEventListener;
import util.Util;

public final class VideoSizeChangedTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public VideoSizeChangedTask(EventDispatcher dispatcher, int width, int height, int rotationDegrees, float pixelRatio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.dispatcher;
        int sdkInt = Util.sdkInt;
        MediaEventListener listener = dispatcher.listener;
        int rotationDegrees = this.rotationDegrees;
        float pixelRatio = this.pixelRatio;
        // The values are taken from final fields, so a task delivers exactly what it was built
        // with, even if the size has changed again since.
        listener.onVideoSizeChanged(this.width, this.height, rotationDegrees, pixelRatio);
    }
}
