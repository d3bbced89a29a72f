/** Stand-in for folded-in outside library code (media player library, not served): a stream source's time offset. */
package dash;

/** Keeps nothing. */
public class OffsetResolver {
    public void setFailed(boolean failed) {
    }
}
