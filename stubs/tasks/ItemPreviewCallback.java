/** Stand-in for folded-in outside library code (maker's media picker, not served): its preview callback. */
package tasks;

/** Asked to preview the item at a position. */
public interface ItemPreviewCallback {
    void onItemPreview(int position, Object item);
}
