/*
 * Queries the external MediaStore Files table for images, videos or both and turns each matching
 * row into a SelectMediaEntity, highest _ID first. The showType value picks both the selection
 * text and its bound arguments, which must stay in step with the "?" placeholders. On Android Q
 * and later the RELATIVE_PATH column is also read. A failing row is skipped, while a failure in
 * the query itself is logged and whatever was collected is returned, with the cursor closed in
 * every case.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * 媒体库查询
 */
public abstract class MediaQuery {

    /**
     * Used from Android Q on; RELATIVE_PATH sits at index 9 and the reads below rely on this exact
     * column order.
     */
    public static final String[] projectionWithPath = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.RELATIVE_PATH,
    };
    /**
     * Same columns without RELATIVE_PATH, for releases before Q where that column does not exist.
     */
    public static final String[] projection = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
    };


    /**
     * Single value for the one placeholder in the image-only selection.
     */
    public static final String[] imageArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

    public static final String[] videoArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    /**
     * Order matters: image first, then video, matching the two placeholders in the mixed
     * selection.
     */
    public static final String[] mixedArgs = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    /**
     * 查询媒体库：1 只查图片，2 只查视频，其他值图片和视频都查
     */
    public static ArrayList queryMedia(Context context, int showType) {
        Cursor cursor = null;
        ArrayList<SelectMediaEntity> mediaItems = new ArrayList<>();
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri queryUri = MediaStore.Files.getContentUri("external");
            // Q is API 29, the first release with the RELATIVE_PATH column.
            boolean hasRelativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            String[] _projection = hasRelativePath ? projectionWithPath : projection;
            int columnData;
            int columnDisplayName;
            int columnMimeType;
            int columnWidth;
            int columnHeight;
            int columnDuration;
            int columnSize;
            int columnId;
            int columnDate;
            // -1 means no relative path column and stays so below Q.
            int columnRelativePath = -1;
            String selection;
            if (showType == 1) {
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/gif'"
                        + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/*'"
                        + ") AND "
                        + MediaStore.MediaColumns.SIZE + ">" + 0;
            } else if (showType == 2) {
                // Videos only: duration of at least 500 ms and size above zero.
                selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND " + MediaStore.MediaColumns.DURATION + ">=" + 500
                        + " " + ") "
                        + " AND " + MediaStore.MediaColumns.SIZE + ">" + 0;
            } else {
                // Any other showType, e.g. 0 or 3, ORs the image and video rules and applies one
                // shared size check.
                selection = "("
                        + "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/gif'"
                        + " AND " + MediaStore.MediaColumns.MIME_TYPE + "!='image/*'"
                        + ")"
                        + " OR "
                        + " (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                        + " AND " + MediaStore.MediaColumns.DURATION + ">=" + 500
                        + " " + ") "
                        + ")"
                        + " AND "
                        + MediaStore.MediaColumns.SIZE + ">" + 0;
            }

            // Highest row id first.
            String orderBy = MediaStore.Files.FileColumns._ID + " DESC";
            String[] queryArgs;
            // Arguments follow the same branches as the selection, so the value count matches its
            // placeholders: one for showType 1 or 2, two otherwise.
            if (showType == 1) {
                queryArgs = imageArgs;
            } else if (showType == 2) {
                queryArgs = videoArgs;
            } else {
                queryArgs = mixedArgs;
            }
            cursor = resolver.query(queryUri, _projection, selection, queryArgs, orderBy);

            // A null cursor leaves the list empty.
            if (cursor != null) {
                // getColumnIndexOrThrow throws if a column is missing; the outer catch then
                // returns the still empty list.
                columnData = cursor.getColumnIndexOrThrow(_projection[0]);
                columnDuration = cursor.getColumnIndexOrThrow(_projection[1]);
                columnDisplayName = cursor.getColumnIndexOrThrow(_projection[2]);
                columnMimeType = cursor.getColumnIndexOrThrow(_projection[3]);
                columnWidth = cursor.getColumnIndexOrThrow(_projection[4]);
                columnHeight = cursor.getColumnIndexOrThrow(_projection[5]);
                columnSize = cursor.getColumnIndexOrThrow(_projection[6]);
                columnId = cursor.getColumnIndexOrThrow(_projection[7]);
                columnDate = cursor.getColumnIndexOrThrow(_projection[8]);
                if (hasRelativePath) {
                    columnRelativePath = cursor.getColumnIndexOrThrow(_projection[9]);
                }
                // Per-row try: a row that throws, e.g. a null MIME type reaching startsWith, is
                // printed and skipped while the scan continues.
                while (cursor.moveToNext()) {
                    try {
                        String absolutePath = cursor.getString(columnData);
                        String fileName = cursor.getString(columnDisplayName);
                        long duration = cursor.getLong(columnDuration);
                        // Below Q the relative path falls back to the absolute DATA path.
                        String relativePath = absolutePath;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && columnRelativePath != -1) {
                            relativePath = cursor.getString(columnRelativePath);
                        }
                        String mimeType = cursor.getString(columnMimeType);
                        int width = cursor.getInt(columnWidth);
                        int height = cursor.getInt(columnHeight);
                        long size = cursor.getLong(columnSize);
                        int id = cursor.getInt(columnId);
                        // DATE_ADDED holds seconds since the epoch, which fits an int.
                        int date = cursor.getInt(columnDate);

                        SelectMediaEntity mediaEntity;
                        // Only MIME types starting with "video" are typed as video; every other
                        // row becomes an image with an image content URI.
                        if (mimeType.startsWith("video")) {
                            // Builds the content URI from the row id, e.g. id 42 appends /42 to
                            // the video media URI.
                            Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            mediaEntity = new SelectMediaEntity(contentUri.toString(), relativePath, absolutePath, mimeType, duration, fileName, size, width, height, date);
                            mediaEntity.setType(MediaType.Type.VIDEO);
                        } else {
                            Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            mediaEntity = new SelectMediaEntity(contentUri.toString(), relativePath, absolutePath, mimeType, duration, fileName, size, width, height, date);
                            mediaEntity.setType(MediaType.Type.IMAGE);
                        }
                        mediaItems.add(mediaEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Logs the failure; the rows gathered before it are still returned.
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            // Closed in finally so the cursor is released even after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return mediaItems;
    }
}
