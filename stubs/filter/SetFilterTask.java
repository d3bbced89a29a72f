/** Stand-in for folded-in outside library code (zoom view, not served): the view's scale state. */
package filter;

import android.graphics.Matrix;

/** Scale, limit and matrix; applying does nothing. */
public class SetFilterTask {
    public float maxScale;
    public Matrix matrix = new Matrix();

    public float getScale() {
        return 1.0f;
    }

    public void applyMatrix() {
    }
}
