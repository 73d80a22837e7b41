/*
 * Declares the Room database that keeps cached notifications in the notification_info table and
 * exposes its DAO through a process-wide instance. init must run with a Context before any
 * getInstance call, which otherwise throws IllegalStateException; later init calls keep the
 * existing instance. The database is built with the schema 1 to 2 migration and with main-thread
 * queries allowed, so DAO calls may run on the UI thread.
 */
package com.garmin.android.gncs.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class GNCSNotificationDatabase extends RoomDatabase
{
    /**
     * This is the file name Room opens; a different name would open a separate, empty database
     * file.
     */
    public static final String DATABASE_NAME = "notification-database";

    public abstract GNCSNotificationDAO notificationDAO();

    /**
     * Set by the first init call and never cleared in this class.
     */
    private static GNCSNotificationDatabase mInstance;
    public static void init(Context context) {
        if (mInstance == null) {
            // The application context is used so the static instance does not hold on to a
            // shorter-lived Context such as an Activity.
            mInstance = Room.databaseBuilder(context.getApplicationContext(), GNCSNotificationDatabase.class,
                    DATABASE_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .allowMainThreadQueries()
                            .build();
        }
    }

    public static GNCSNotificationDatabase getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Must call init before obtaining instance.");
        }
        return mInstance;
    }

    /**
     * Rebuilds the table instead of altering it: it creates a copy with the target schema, copies
     * the rows, drops the old table and renames the copy. The new definition must match
     * createAllTables and the columns validateMigration expects, or opening fails after the
     * migration.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override public void migrate(SupportSQLiteDatabase database) {
            // Copies the table to a temp instance, drops the original and renames the temp table to the original
            // table name.
            String notificationInfoTable = "notification_info";
            // when is wrapped in backticks in every statement because WHEN is an SQL keyword. The
            // insert names each column on both sides, so the copy depends on column names, not
            // column order.
            String tempTable = notificationInfoTable + "_temp";

            // Create temp table
            database.execSQL(
                    "CREATE TABLE " + tempTable + " (`status` TEXT, `statusTimestamp` INTEGER NOT NULL, `title` TEXT, " +
                            "`subTitle` TEXT, `message` TEXT, `positiveAction` TEXT, `negativeAction` TEXT, " +
                            "`phoneNumber` TEXT, `cacheKey` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, " +
                            "`notificationId` INTEGER NOT NULL, `notificationKey` TEXT, `packageName` TEXT, " +
                            "`tag` TEXT, `groupKey` TEXT, `overrideGroupKey` TEXT, `type` TEXT, `postTime` " +
                            "INTEGER NOT NULL, `when` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, " +
                            "`positiveActionIndex` INTEGER NOT NULL, `negativeActionIndex` INTEGER NOT NULL, " +
                            "`notificationFlags` INTEGER NOT NULL, `eventFlags` INTEGER NOT NULL, " +
                            "`extraFlags` INTEGER NOT NULL, `category` TEXT, `priority` INTEGER NOT NULL, " +
                            "`numEvents` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, " +
                            "`tickerText` TEXT, `actions` TEXT, PRIMARY KEY(`cacheKey`))");

            // Copy info from the old table to the new
            database.execSQL("INSERT INTO " + tempTable + " (status, statusTimestamp, title, " +
                    "subTitle, message, positiveAction, negativeAction, phoneNumber, cacheKey, " +
                    "cacheId, notificationId, notificationKey, packageName, tag, groupKey, " +
                    "overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex, " +
                    "negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, " +
                    "priority, numEvents, isGroup, tickerText, actions) SELECT status, " +
                    "statusTimestamp, title, subTitle, message, positiveAction, negativeAction, " +
                    "phoneNumber, cacheKey, cacheId, notificationId, notificationKey, " +
                    "packageName, tag, groupKey, overrideGroupKey, type, postTime, " +
                    "`when`, visibility, positiveActionIndex, negativeActionIndex, " +
                    "notificationFlags, eventFlags, extraFlags, category, priority, " +
                    "numEvents, isGroup, tickerText, actions " +
                    "FROM " + notificationInfoTable);

            // Remove the old table
            database.execSQL("DROP TABLE " + notificationInfoTable);

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE " + tempTable + " RENAME TO " + notificationInfoTable);
        }
    };

}
