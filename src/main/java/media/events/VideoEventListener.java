/*
 * Declares the callbacks for video renderer events: decoder setup, enabling and disabling with
 * decoder counters, dropped frames, frame processing offsets, input format changes, first rendered
 * frame and size changes.
 */
package media.events;

import android.view.Surface;

import decoder.DecoderCounters;
import player.Format;

public interface VideoEventListener {
    void onDroppedFrames(int count, long timestamp);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestamp, long initializationDurationMs);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoFrameProcessingOffset(long timestamp, int count);

    void onVideoInputFormatChanged(Format format);

    void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio);

}
