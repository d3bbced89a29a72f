/** Stand-in for folded-in outside library code (media player library, not served): its renderer event listener. */
package player;

import decoder.DecoderCounters;

/** Video and audio renderer events. */
public interface MediaEventListener {
    void onVideoDecoderInitialized(String decoderName, long initializedTimestamp, long initializationDurationMs);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestamp, long initializationDurationMs);

    void onDroppedFrames(int count, long timestamp);

    void onVideoFrameProcessingOffset(long timestamp, int count);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio);
}
