/*
 * Exposes one SQLite table of unique string keys and string values as a ContentProvider. The
 * static getString and setString helpers reach it through CONTENT_URI and the ContentResolver of
 * ContextHolder's Context. DatabaseHelper creates the table on first open, and onCreate keeps one
 * writable database for every later query, insert, update and delete. Writes go through replace,
 * so setting an existing key overwrites its value. Each change calls notifyChange so observers of
 * the URI are told.
 */
package com.garmin.android.lib.base;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.SystemLog;

@Keep
public class SharedSettings extends ContentProvider {

    static final String URL = "content://com.garmin.android.apps.gecko.SharedSettings/strings_table";
    static final String PROVIDER_NAME = "com.garmin.android.apps.gecko.SharedSettings";
    static final Uri CONTENT_URI = Uri.parse(URL);

    static final String _ID = "_id";
    static final String REPOKEY = "repokey";
    static final String STRINGS = "strings";
    static final int STRINGS_ID = 1;

    static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(PROVIDER_NAME, "strings/#", STRINGS_ID);
    }

    static final String DATABASE_NAME = "SharedDatabase";
    static final String STRINGS_TABLE_NAME = "strings_table";
    static final int DATABASE_VERSION = 1;
    /**
     * The UNIQUE constraint on repokey lets insert overwrite by key, so at most one row exists per
     * key.
     */
    static final String CREATE_DB_TABLE =
            " CREATE TABLE " + STRINGS_TABLE_NAME +
                    " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    " repokey TEXT UNIQUE NOT NULL," +
                    " strings TEXT NOT NULL );";

    private SQLiteDatabase db;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_DB_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading drops the table and recreates it empty, so stored values do not survive a
            // version change.
            db.execSQL("DROP TABLE IF EXISTS " + STRINGS_TABLE_NAME);
            onCreate(db);
        }
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        DatabaseHelper dbHelper = new DatabaseHelper(context);

        db = dbHelper.getWritableDatabase();

        return (db != null);
    }

    /**
     * The URI is not used to pick rows; only the caller's selection filters the table, and the
     * cursor is registered for change notifications on that URI.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        queryBuilder.setTables(STRINGS_TABLE_NAME);

        if (sortOrder == null || sortOrder.isEmpty()) {
            sortOrder = STRINGS;
        }

        Cursor c = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd.sharedsettings." + STRINGS_TABLE_NAME;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // SQLite REPLACE deletes any row with the same repokey and inserts a new one, so rewriting
        // a key gives it a new _id: setting "a" twice yields ids 1 then 2. replace returns -1 on
        // failure, hence the check for row > 0.
        long row = db.replace(STRINGS_TABLE_NAME, "", values);

        if (row > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, row);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }

        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int count;

        // For a URI ending in strings_table/7 the path segments are strings_table and 7, so get(1)
        // is the row id; a URI without a second segment throws IndexOutOfBoundsException.
        String id = uri.getPathSegments().get(1);

        count = db.delete(STRINGS_TABLE_NAME, _ID + " = ?" + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), prependIdArg(id, selectionArgs));

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;

        String id = uri.getPathSegments().get(1);

        count = db.update(STRINGS_TABLE_NAME, values, _ID + " = ?" + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""), prependIdArg(id, selectionArgs));

        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    // Binds the row id from the uri as the first selection argument.
    private static String[] prependIdArg(String id, String[] selectionArgs) {
        // The id must come first because it fills the "_id = ?" placeholder that precedes the
        // caller's selection; id "7" with args {"x"} gives {"7", "x"}.
        if (selectionArgs == null) {
            return new String[]{id};
        }
        String[] args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }

    /**
     * Returns defaultValue when the cursor is null or empty; the loop keeps the last row read, and
     * because repokey is unique there is at most one row. The cursor is closed on both paths.
     */
    public static String getString(String key, String defaultValue) {
        String value = defaultValue;

        String[] args = new String[]{key};

        Cursor cursor = ContextHolder.getContext().getContentResolver().query(CONTENT_URI, null, "repokey=?", args, STRINGS);

        if (cursor != null && cursor.getCount() >= 1) {
            int idx = cursor.getColumnIndex(STRINGS);

            while (cursor.moveToNext()) {
                value = cursor.getString(idx);
            }

            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            SystemLog.warn("SharedSettings", "Query Results failed cursor is null or no results");
        }

        return value;
    }

    /**
     * Goes through the provider's insert, so an existing key is overwritten rather than rejected.
     */
    public static void setString(String key, String value) {
        ContentValues values = new ContentValues();

        values.put(REPOKEY, key);
        values.put(STRINGS, value);

        Uri uri = ContextHolder.getContext().getContentResolver().insert(CONTENT_URI, values);

        SystemLog.debug("SharedSettings" , "Devices inserted " + uri.toString());
    }

}
