/*
 * Delivers a video enabled or disabled event, with its decoder counters, to the dispatcher's
 * listener. Mode 0 reports disabled, and any other mode reports enabled.
 */
package media.events;

import decoder.DecoderCounters;
import player.MediaEventListener;
import util.Util;

public final class VideoEnabledTask implements Runnable {

    public final int mode;
    public final EventDispatcher dispatcher;
    public final DecoderCounters counters;

    /**
     * EventDispatcher.dispatchVideoEnabled passes mode 1 here, so its tasks reach onVideoEnabled.
     */
    public VideoEnabledTask(EventDispatcher dispatcher, DecoderCounters decoderCounters, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                EventDispatcher dispatcher = this.dispatcher;
                DecoderCounters counters = this.counters;
                // Synchronizes on the counters so their latest values are visible
                synchronized (counters) {
                }
                MediaEventListener listener = dispatcher.listener;
                int sdkInt = Util.sdkInt;
                // The same counters object is passed on, so the listener sees its values as they
                // are when the task runs, not when it was built.
                listener.onVideoDisabled(counters);
                return;
            }
            default: {
                EventDispatcher dispatcher = this.dispatcher;
                int sdkInt = Util.sdkInt;
                dispatcher.listener.onVideoEnabled(this.counters);
                return;
            }
        }
    }
}
