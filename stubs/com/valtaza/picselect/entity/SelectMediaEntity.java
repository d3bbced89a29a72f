/** Stand-in for the maker's picture-select library (not served): SelectMediaEntity, one picture or video of the device. */
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

/**
 * One media file found on the device, with whether the user ticked it. {@link #getPath()} is the
 * file's absolute path.
 */
public class SelectMediaEntity {

    private final String path;
    private boolean checked;

    /**
     * Only the path is kept: nothing reads the rest.
     *
     * @param uri          the content uri, as text
     * @param relativePath the folder relative to the storage root (or the absolute path)
     * @param path         the absolute file path
     * @param duration     milliseconds (0 for a picture)
     * @param size         bytes
     * @param date         seconds since the epoch
     */
    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration,
                             String name, long size, int width, int height, int date) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Nothing reads the kind; the caller's call is kept. */
    public void setType(MediaType.Type type) {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
