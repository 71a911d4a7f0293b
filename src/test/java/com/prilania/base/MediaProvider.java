/*
 * Serves the MediaStore authority in tests: registered through Robolectric, it keeps rows in an
 * in-memory SQLite database and content files in a cache subdirectory. add writes bytes to disk
 * and then calls insert, which tags the row with a media_type taken from the uri's path segments,
 * so images, audio and video share one files table. Both query forms go through select, where
 * where() adds the media_type filter and, for a uri ending in a numeric id, an _id filter to the
 * caller's selection. openFile and getType reuse query to find a row's _data path or mime type,
 * and every cursor select returns is kept in cursors.
 */
package com.prilania.base;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The phone's media store, the host's part of the jobs: rows of the "media" authority in SQLite
 * (images, audio and video under one files table), files on disk.
 */
public class MediaProvider extends ContentProvider {
    /**
     * Created in onCreate as an in-memory database, so rows live only as long as this provider
     * instance.
     */
    private SQLiteDatabase db;
    /**
     * Holds the files add writes; its path goes into _data, and it also names the single bucket
     * every added row belongs to.
     */
    private File dir;
    /** Every cursor handed out, so a test can see that its reader closed it. */
    public final List<Cursor> cursors = new ArrayList<>();

    /**
     * Shorthand for install with this class itself.
     */
    public static MediaProvider install() {
        return install(MediaProvider.class);
    }

    /** Registers this kind of media store as the phone's. */
    public static <T extends MediaProvider> T install(Class<T> kind) {
        // Setting the authority binds the provider to MediaStore.AUTHORITY so resolver calls on
        // media uris reach it; create(info) attaches it, which runs onCreate.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        return Robolectric.buildContentProvider(kind).create(info).get();
    }

    /** Writes a file of content bytes and adds its row, as the media scanner would. */
    public Uri add(Uri table, String name, String mimeType, long duration, byte[] content) throws Exception {
        File file = new File(dir, name);
        java.nio.file.Files.write(file.toPath(), content);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // For "red.png" the title is "red"; a name without a dot makes lastIndexOf return -1 and
        // substring throw.
        values.put(MediaStore.MediaColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, content.length);
        values.put(MediaStore.MediaColumns.DURATION, duration);
        // Read after the write, so the row carries the file's fresh modification time.
        values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        // Every added file shares one bucket: its id is the hash of the directory path and its
        // name the directory's name.
        values.put(MediaStore.MediaColumns.BUCKET_ID, dir.getPath().hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        // Width and height are fixed at 8 whatever the content's real size.
        values.put(MediaStore.MediaColumns.WIDTH, 8);
        values.put(MediaStore.MediaColumns.HEIGHT, 8);
        // insert fills media_type from the table uri and returns that uri with the new row id
        // appended.
        return insert(table, values);
    }

    /** A 60x80 PNG of color with some noise, so it is over 1 KB (PictureSelector hides smaller files). */
    public static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        // Seeding with the colour makes the noise, and so the PNG bytes, identical on every call
        // for the same colour.
        Random random = new Random(color);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 80; y++) {
                // Masking with 0x1f1f1f limits the XOR to the low five bits of red, green and
                // blue, so alpha is untouched and the pixel stays close to the given colour.
                bitmap.setPixel(x, y, color ^ (random.nextInt() & 0x1f1f1f));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public int count(Uri table) {
        // Counts rows of the uri's media kind; the cursor is closed here, and select has still
        // recorded it in cursors.
        try (Cursor cursor = query(table, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Override
    public boolean onCreate() {
        // Each provider instance gets its own cache media directory and a fresh in-memory
        // database, so nothing carries over between tests.
        dir = new File(getContext().getCacheDir(), "media");
        dir.mkdirs();
        db = SQLiteDatabase.create(null);
        // One table for every media kind, told apart by media_type; is_pending defaults to 0 so
        // inserted rows are not pending.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER,"
                + " _data TEXT, _display_name TEXT, title TEXT, title_key TEXT, mime_type TEXT,"
                + " _size INTEGER, duration INTEGER, artist TEXT, album TEXT, datetaken INTEGER,"
                + " date_added INTEGER, date_modified INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT, width INTEGER, height INTEGER, orientation INTEGER,"
                + " relative_path TEXT, description TEXT, is_pending INTEGER DEFAULT 0)");
        // Thumbnails the scanner made; none here, so image loaders fall back to the files.
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " kind INTEGER, image_id INTEGER, video_id INTEGER, width INTEGER, height INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        // Any uri with a thumbnails segment reads the thumbnails table; all others read files.
        return uri.getPathSegments().contains("thumbnails") ? "thumbnails" : "files";
    }

    /** images 1, audio 2, video 3; 0 for the files table, which holds them all, and thumbnails. */
    private static int mediaType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Tested in order, so a path naming thumbnails is 0 even if it also names images; for
        // example .../images/media/5 gives 1.
        return segments.contains("thumbnails") ? 0 : segments.contains("images") ? 1 : segments.contains("audio") ? 2 : segments.contains("video") ? 3 : 0;
    }

    /** The selection narrowed to the uri's kind of media and, for an item uri, to its row. */
    private static String where(Uri uri, String selection, List<String> args) {
        // The caller's selection is parenthesised so an OR inside it cannot escape the AND filters
        // added after it; with no selection the constant "1" matches every row.
        String where = selection == null ? "1" : "(" + selection + ")";
        if (mediaType(uri) != 0) {
            where += " AND media_type = ?";
            // Appended after the caller's own arguments, in the same order as its placeholder, so
            // positional binding lines up.
            args.add(String.valueOf(mediaType(uri)));
        }
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment is a row id: .../images/media/7 adds _id = 7, while
        // .../images/media adds nothing.
        if (last != null && last.matches("\\d+")) {
            where += " AND _id = ?";
            args.add(last);
        }
        return where;
    }

    private static List<String> argList(String[] selectionArgs) {
        // Copied into an ArrayList because where() appends to it, and Arrays.asList alone is
        // fixed-size.
        return new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /**
     * The Bundle form (PictureSelector's on API 30+): selection, sort order, and QUERY_ARG_SQL_LIMIT's
     * "n offset m" text as SQLite's "m,n".
     */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        // A null Bundle counts as empty: no selection, arguments, sort or limit.
        Bundle bundle = queryArgs == null ? Bundle.EMPTY : queryArgs;
        String limit = bundle.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit != null) {
            // Example: "20 offset 40" splits into 20 and 40 and becomes "40,20", SQLite's
            // offset,count form; a bare "20" stays as it is.
            String[] parts = limit.trim().split("(?i)\\s+offset\\s+");
            limit = parts.length == 2 ? parts[1] + "," + parts[0] : parts[0];
        }
        return select(uri, projection, bundle.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                bundle.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                bundle.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        List<String> args = argList(selectionArgs);
        String where = where(uri, selection, args);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(uri));
        // No grouping or having; limit is null in the plain query form.
        Cursor cursor = builder.query(db, projection, where, args.toArray(new String[0]), null, null, sortOrder, limit);
        // Recorded before returning so a test can later check that each one was closed.
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Working on a copy leaves the caller's ContentValues without the added media_type.
        ContentValues row = new ContentValues(values);
        row.put("media_type", mediaType(uri));
        // Every insert goes to files, even for a thumbnails uri.
        long id = db.insert("files", null, row);
        // A row inserted without _data gets a path built from its new id, for example id 4 gives
        // media/4.jpg; the id exists only after the insert, hence the follow-up update.
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            ContentValues data = new ContentValues();
            data.put(MediaStore.MediaColumns.DATA, new File(dir, id + ".jpg").getPath());
            db.update("files", data, "_id = ?", new String[]{String.valueOf(id)});
        }
        // The id is appended to whatever uri came in, so an images collection uri yields an images
        // item uri.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = argList(selectionArgs);
        // Narrowed by where() exactly as queries are, so an item uri touches only its own row and
        // a typed collection only its kind.
        return db.update("files", values, where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = argList(selectionArgs);
        return db.delete("files", where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The _data lookup goes through query and so through the same type and id filters; no
        // matching row gives FileNotFoundException.
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // parseMode turns mode strings such as "r" or "rw" into the open flags.
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            // Null when no row matches; for a collection uri with rows, the first row's mime type.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
