/** Stand-in for folded-in outside library code (media player library, not served): a segment index. */
package dash;

import timeline.Timeline;

/** Segment times, lengths and count. */
public interface TimelineCallback {
    long getTimeAt(long index);

    long getLength();

    Timeline getTimeline(long index);

    boolean isReady();

    int getCount(long duration);
}
