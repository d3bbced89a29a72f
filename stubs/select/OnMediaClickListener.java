/** Stand-in for folded-in outside library code (maker's media picker, not served): its media click listener. */
package select;

/** Told which media item was clicked. */
public interface OnMediaClickListener {
    void onMediaClick(int position, Object item);
}
