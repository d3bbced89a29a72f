/** Stand-in for the maker's picture-select library (not served): SelectMediaEntity, one picture or video of the device. */
package com.valtaza.picselect.entity;

import com.valtaza.picselect.constants.MediaType;

/**
 * One media file found on the device, with whether the user ticked it. {@link #getPath()} is the
 * file's absolute path.
 */
public class SelectMediaEntity {

    private final String uri;
    private final String relativePath;
    private final String path;
    private final String mimeType;
    private final long duration;
    private final String name;
    private final long size;
    private final int width;
    private final int height;
    private final int date;
    private MediaType.Type type;
    private boolean checked;

    /**
     * @param uri          the content uri, as text
     * @param relativePath the folder relative to the storage root (or the absolute path)
     * @param path         the absolute file path
     * @param duration     milliseconds (0 for a picture)
     * @param size         bytes
     * @param date         seconds since the epoch
     */
    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration,
                             String name, long size, int width, int height, int date) {
        this.uri = uri;
        this.relativePath = relativePath;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
        this.date = date;
    }

    public String getUri() {
        return uri;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDate() {
        return date;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
