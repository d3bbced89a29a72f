/** Stand-in for the image-zoom library's display type (not served): how ImageViewTouch fits its picture. */
package zoom;

/**
 * How {@link com.valtaza.imgedit.view.imagezoom.ImageViewTouch} places its picture in the view.
 */
public enum DisplayType {
    /** The picture keeps its own size, placed at the top left. */
    NONE,
    /** The picture is scaled up or down to fit the view and centred. */
    FIT_TO_SCREEN
}
