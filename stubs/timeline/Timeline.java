/** Stand-in for folded-in outside library code (media player library, not served): a segment timeline. */
package timeline;

/** Type only. */
public class Timeline {
}
