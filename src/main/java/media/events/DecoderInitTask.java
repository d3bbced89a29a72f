/*
 * Holds the arguments of a decoder-initialized event so the listener call can run later as a
 * Runnable. Mode 0 sends them to the video callback, and any other mode sends them to the audio
 * callback.
 */
package media.events;

import player.MediaEventListener;
import util.Util;

public final class DecoderInitTask implements Runnable {
    public final int mode;
    /**
     * Stored as Object but cast to EventDispatcher in run, so anything else here fails when the
     * task runs.
     */
    public final Object target;
    public final String decoderName;
    /**
     * All fields are final and set in the constructor, so the values delivered are the ones
     * captured when the task was created.
     */
    public final long initializedTimestamp;
    public final long initializationDurationMs;

    public DecoderInitTask(Object dispatcher, String decoderName, long initializedTimestamp, long initializationDurationMs, int mode) {
        this.mode = mode;
        this.target = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestamp = initializedTimestamp;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        Object eventDispatcher = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                int sdkInt = Util.sdkInt;
                MediaEventListener listener = ((EventDispatcher) eventDispatcher).listener;
                long initializedTimestamp = this.initializedTimestamp;
                long initializationDurationMs = this.initializationDurationMs;
                // The decoder name and both timing values pass through unchanged; only the chosen
                // callback differs between the branches.
                listener.onVideoDecoderInitialized(this.decoderName, initializedTimestamp, initializationDurationMs);
                return;
            }
            default: {
                int sdkInt = Util.sdkInt;
                MediaEventListener listener = ((EventDispatcher) eventDispatcher).listener;
                long initializedTimestamp = this.initializedTimestamp;
                long initializationDurationMs = this.initializationDurationMs;
                listener.onAudioDecoderInitialized(this.decoderName, initializedTimestamp, initializationDurationMs);
                return;
            }
        }
    }
}
