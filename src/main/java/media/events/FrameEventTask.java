/*
 * Carries a frame-related event to the dispatcher's listener. Which callback runs is fixed by
 * which constructor built the task.
 */
package media.events;

import util.Util;

public final class FrameEventTask implements Runnable {

    public final int mode;
    public final EventDispatcher dispatcher;
    public final int count;
    public final long timestamp;

    /**
     * The (int, long) order sets mode 0 for dropped frames; for example, new FrameEventTask(d, 5,
     * 1000L) leads to onDroppedFrames(5, 1000).
     */
    public FrameEventTask(EventDispatcher dispatcher, int count, long timestamp) {
        this.mode = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * The swapped (long, int) order sets mode 1, which reports a frame processing offset.
     */
    public FrameEventTask(EventDispatcher dispatcher, long timestamp, int count) {
        this.mode = 1;
        this.dispatcher = dispatcher;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        int count = this.count;
        long timestamp = this.timestamp;
        EventDispatcher dispatcher = this.dispatcher;
        int mode = this.mode;
        // Both branches use the same two stored values, passed in the order each callback
        // declares.
        switch (mode) {
            case 0: {
                int sdkInt = Util.sdkInt;
                dispatcher.listener.onDroppedFrames(count, timestamp);
                return;
            }
            default: {
                int sdkInt = Util.sdkInt;
                dispatcher.listener.onVideoFrameProcessingOffset(timestamp, count);
                return;
            }
        }
    }
}
