/*
 * SQLite store with one row per package name and an enabled flag kept as 1 or 0. init builds a
 * single process-wide instance and ignores later calls; getInstance returns null until init has
 * run. All reads and writes go through the inner ApplicationsDAO, which opens the database through
 * the outer helper on each call.
 */
package com.garmin.android.gncs.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garmin.android.gncs.GNCSApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the enabled state of applications, one row per package. Holds one process-wide instance;
 * init must be called before getInstance.
 */
public class GNCSApplicationsDatabase extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "gncs_applications.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "applications";

    private static GNCSApplicationsDatabase mInstance;

    private final ApplicationsDAO applicationsDAO = new ApplicationsDAO();

    private GNCSApplicationsDatabase(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized void init(Context context)
    {
        if (mInstance == null)
        {
            // The application context is kept, so the instance does not depend on the lifetime of
            // the context the caller passed in.
            mInstance = new GNCSApplicationsDatabase(context.getApplicationContext());
        }
    }

    public static GNCSApplicationsDatabase getInstance()
    {
        return mInstance;
    }

    public ApplicationsDAO applicationsDAO()
    {
        return applicationsDAO;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Making packageName the primary key allows at most one row per package, which is what
        // lets saveApplication replace a row in place.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (packageName TEXT NOT NULL PRIMARY KEY, enabled INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * Reads and writes the application rows.
     */
    public class ApplicationsDAO
    {
        public void saveApplication(GNCSApplicationInfo info)
        {
            ContentValues values = new ContentValues(2);
            values.put("packageName", info.packageName);
            values.put("enabled", info.enabled ? 1 : 0);
            // On conflict the row is replaced: saving a package as disabled and then as enabled
            // leaves a single row with enabled 1.
            getWritableDatabase().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void saveApplications(List<GNCSApplicationInfo> infos)
        {
            SQLiteDatabase db = getWritableDatabase();
            // The inserts that saveApplication makes join this transaction, so the whole list is
            // committed together or, if any insert throws, none of it is.
            db.beginTransaction();
            try
            {
                for (GNCSApplicationInfo info : infos)
                {
                    saveApplication(info);
                }
                db.setTransactionSuccessful();
            }
            finally
            {
                // Unless setTransactionSuccessful was reached, ending the transaction rolls back
                // every insert made in the loop.
                db.endTransaction();
            }
        }

        public void removeApplication(String packageName)
        {
            // Removing a package that has no row deletes nothing and does not fail.
            getWritableDatabase().delete(TABLE_NAME, "packageName = ?", new String[]{packageName});
        }

        public int getApplicationCount()
        {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null))
            {
                // COUNT(*) always yields one row; the 0 covers only a cursor that is unexpectedly
                // empty.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        }

        /**
         * @return the stored row of the package, or null when it has none
         */
        public GNCSApplicationInfo getApplicationInfo(String packageName)
        {
            try (Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{"enabled"},
                    "packageName = ?", new String[]{packageName}, null, null, null))
            {
                // Any stored value other than 1 reads as disabled; the primary key guarantees at
                // most one matching row.
                return cursor.moveToFirst() ? new GNCSApplicationInfo(packageName, cursor.getInt(0) == 1) : null;
            }
        }

        public List<String> disabledPackages()
        {
            List<String> result = new ArrayList<>();
            // Matches the rows that saveApplication wrote with enabled 0, meaning every stored
            // package that is switched off.
            try (Cursor cursor = getReadableDatabase().query(TABLE_NAME, new String[]{"packageName"},
                    "enabled = ?", new String[]{"0"}, null, null, null))
            {
                while (cursor.moveToNext())
                {
                    result.add(cursor.getString(0));
                }
            }
            return result;
        }
    }
}
