/** Stand-in for Android's media provider (authority "media"), which Robolectric lacks: answers MediaStore queries over the device's folders. */
package mediaprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The images and videos in the external Pictures, Movies and DCIM folders, as rows of MediaStore columns
 * (_id, _data, _display_name, mime_type, _size, date_added, date_modified, duration, width, height,
 * relative_path, media_type, title). Queries on external/file, external/images/media and external/video/media
 * honour the selection's media type arguments, its mime type exclusions, its size and duration bounds and the
 * sort column. Inserts (as ImageUtils.save2Album makes) create the file under its relative path and openFile
 * writes it. Sizes and durations come from Debian's ffprobe.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] FOLDERS = {
            Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM};
    private static final String[] ALL_COLUMNS = {
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.RELATIVE_PATH, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.TITLE};
    private static final Pattern MIME_EXCLUDED = Pattern.compile("mime_type\\s*!=\\s*'([^']*)'");
    private static final Pattern SIZE_ABOVE = Pattern.compile("_size\\s*>\\s*(\\d+)");
    private static final Pattern DURATION_AT_LEAST = Pattern.compile("duration\\s*>=\\s*(\\d+)");

    /** Ids by absolute path, given in the order files are first seen. */
    private final Map<String, Long> ids = new HashMap<>();
    /** Probed width, height and duration (ms) by path and modification time. */
    private final Map<String, long[]> probes = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike the real media provider, which runs the selection as SQL, this one reads only
     * "mime_type != '...'", "_size > n" and "duration >= n" clauses, plus integer arguments (taken
     * as media types when the selection names media_type). Every other clause is ignored.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        String[] columns = projection != null ? projection : ALL_COLUMNS;
        List<Map<String, Object>> rows = new ArrayList<>();
        long onlyId = idOf(uri);
        int uriType = mediaTypeOf(uri);
        Set<Integer> types = selectedTypes(selection, selectionArgs);
        Set<String> excludedMimes = new HashSet<>();
        long minSize = -1;
        long minDuration = -1;
        if (selection != null) {
            Matcher m = MIME_EXCLUDED.matcher(selection);
            while (m.find()) {
                excludedMimes.add(m.group(1));
            }
            m = SIZE_ABOVE.matcher(selection);
            if (m.find()) {
                minSize = Long.parseLong(m.group(1));
            }
            m = DURATION_AT_LEAST.matcher(selection);
            if (m.find()) {
                minDuration = Long.parseLong(m.group(1));
            }
        }
        // Rows come only from images and videos under Pictures, Movies and DCIM, found by
        // rescanning the folders on each query. The real provider also lists audio and other files
        // from elsewhere on external storage.
        for (File file : scan()) {
            Map<String, Object> row = row(file);
            int type = (Integer) row.get(MediaStore.Files.FileColumns.MEDIA_TYPE);
            if ((onlyId >= 0 && onlyId != (Long) row.get(MediaStore.Files.FileColumns._ID))
                    || (uriType >= 0 && uriType != type)
                    || (types != null && !types.contains(type))
                    || excludedMimes.contains(row.get(MediaStore.Files.FileColumns.MIME_TYPE))
                    || (Long) row.get(MediaStore.Files.FileColumns.SIZE) <= minSize
                    || (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    && (Long) row.get(MediaStore.Files.FileColumns.DURATION) < minDuration)) {
                continue;
            }
            rows.add(row);
        }
        sort(rows, sortOrder);
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Makes an empty file at values' relative_path/_display_name (default folder by the uri's kind); its uri. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String name = values != null ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : null;
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        String relative = values != null ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : null;
        if (relative == null) {
            relative = mediaTypeOf(uri) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        }
        File dir = new File(root(), relative);
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        long id = idFor(file);
        Uri base = idOf(uri) >= 0 ? uri.buildUpon().path(uri.getPath().substring(0, uri.getPath().lastIndexOf('/'))).build() : uri;
        return ContentUris.withAppendedId(base, id);
    }

    /** Only the pending flag is ever updated: the row stays as it is. */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The real provider writes the given values into the row. This one ignores them and
        // reports one changed row only when the uri's id is already known.
        return fileOf(uri) != null ? 1 : 0;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileOf(uri);
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public synchronized String getType(Uri uri) {
        File file = fileOf(uri);
        return file != null ? mimeOf(file.getName()) : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file;
        synchronized (this) {
            file = fileOf(uri);
        }
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The storage root that holds the public folders. */
    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
    }

    /** The images and videos under the folders, oldest first, each given an id. */
    private List<File> scan() {
        List<File> files = new ArrayList<>();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), files);
        }
        files.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getPath));
        for (File file : files) {
            idFor(file);
        }
        return files;
    }

    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, into);
            } else if (mediaTypeOfName(child.getName()) != MediaStore.Files.FileColumns.MEDIA_TYPE_NONE) {
                into.add(child);
            }
        }
    }

    private Map<String, Object> row(File file) {
        Map<String, Object> row = new HashMap<>();
        String name = file.getName();
        long[] probe = probe(file);
        String root = root().getAbsolutePath();
        String parent = file.getParentFile().getAbsolutePath();
        String relative = parent.startsWith(root) ? parent.substring(root.length()).replaceFirst("^/", "") + "/" : "";
        row.put(MediaStore.Files.FileColumns._ID, idFor(file));
        row.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        row.put(MediaStore.Files.FileColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeOf(name));
        row.put(MediaStore.Files.FileColumns.SIZE, file.length());
        // DATE_ADDED takes the file's modification time here, whereas the real provider records
        // when the item was added.
        row.put(MediaStore.Files.FileColumns.DATE_ADDED, file.lastModified() / 1000L);
        row.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000L);
        row.put(MediaStore.Files.FileColumns.WIDTH, probe[0]);
        row.put(MediaStore.Files.FileColumns.HEIGHT, probe[1]);
        row.put(MediaStore.Files.FileColumns.DURATION, probe[2]);
        row.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relative);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaTypeOfName(name));
        return row;
    }

    /** Sorts by the first term of an "column [ASC|DESC]" order. */
    private static void sort(List<Map<String, Object>> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        // Only the first ORDER BY term is applied, unlike the real provider, which applies the
        // whole clause.
        String[] words = sortOrder.split(",")[0].trim().split("\\s+");
        String column = words[0];
        boolean descending = words.length > 1 && words[1].equalsIgnoreCase("DESC");
        Comparator<Map<String, Object>> byColumn = (a, b) -> compare(a.get(column), b.get(column));
        rows.sort(descending ? byColumn.reversed() : byColumn);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The media types the selection asks through "media_type=?" arguments; null for any. */
    private static Set<Integer> selectedTypes(String selection, String[] args) {
        if (selection == null || !selection.contains(MediaStore.Files.FileColumns.MEDIA_TYPE) || args == null) {
            return null;
        }
        Set<Integer> types = new HashSet<>();
        for (String arg : args) {
            try {
                types.add(Integer.parseInt(arg));
            } catch (NumberFormatException ignored) {
                // not a media type argument
            }
        }
        return types;
    }

    private long idFor(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            // Ids start at 1, follow the order in which paths are first seen and last only as long
            // as this provider instance. The real provider keeps its ids in its database.
            id = nextId++;
            ids.put(path, id);
        }
        return id;
    }

    private File fileOf(Uri uri) {
        long id = idOf(uri);
        for (Map.Entry<String, Long> entry : ids.entrySet()) {
            if (entry.getValue() == id) {
                return new File(entry.getKey());
            }
        }
        return null;
    }

    /** The id at the end of an item uri, -1 for a table uri. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            return Long.parseLong(last);
        }
        return -1;
    }

    /** The media type a table uri holds (external/images/..., external/video/...); -1 for the files table. */
    private static int mediaTypeOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String kind = segments.size() > 1 ? segments.get(1) : "";
        switch (kind) {
            case "images":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "audio":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default:
                return -1;
        }
    }

    private static int mediaTypeOfName(String name) {
        String mime = mimeOf(name);
        if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (mime.startsWith("video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    private static String mimeOf(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "avi":
                return "video/x-msvideo";
            case "mov":
                return "video/quicktime";
            case "webm":
                return "video/webm";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
            case "aac":
                return "audio/mp4";
            case "wav":
                return "audio/x-wav";
            default:
                return "application/octet-stream";
        }
    }

    /** Width, height and duration (ms) of a file by ffprobe; zeros when it cannot be read. */
    private long[] probe(File file) {
        String key = file.getAbsolutePath() + "@" + file.lastModified() + "@" + file.length();
        long[] cached = probes.get(key);
        if (cached != null) {
            return cached;
        }
        long[] result = new long[3];
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1",
                    file.getAbsolutePath()).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] pair = line.split("=", 2);
                    if (pair.length < 2) {
                        continue;
                    }
                    try {
                        if (pair[0].equals("width")) {
                            result[0] = Long.parseLong(pair[1].trim());
                        } else if (pair[0].equals("height")) {
                            result[1] = Long.parseLong(pair[1].trim());
                        } else if (pair[0].equals("duration")) {
                            result[2] = (long) (Double.parseDouble(pair[1].trim()) * 1000);
                        }
                    } catch (NumberFormatException ignored) {
                        // "N/A" for a still picture's duration
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            return result;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (mediaTypeOfName(file.getName()) != MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            result[2] = 0;
        }
        probes.put(key, result);
        return result;
    }
}
