/*
 * Bitmap LRU cache that weighs each entry in bytes, height times row bytes, so maxSize is a byte
 * budget.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
