/*
 * Pairs a Handler with the listener that the event tasks call; dispatchVideoEnabled posts a
 * video-enabled task to the handler rather than calling the listener directly.
 */
package media.events;

import android.os.Handler;

import decoder.DecoderCounters;
import player.MediaEventListener;

public final class EventDispatcher {
    public final Handler handler;
    public final MediaEventListener listener;

    public EventDispatcher(Handler handler, MediaEventListener videoEventListener) {
        this.handler = handler;
        this.listener = videoEventListener;
    }

    public void dispatchVideoEnabled(DecoderCounters decoderCounters) {
        // Synchronizes on the counters so their latest values are visible
        synchronized (decoderCounters) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Mode 1 picks VideoEnabledTask's default branch, which calls onVideoEnabled. With a
            // null handler, the event is dropped.
            handler.post(new VideoEnabledTask(this, decoderCounters, 1));
        }
    }
}
