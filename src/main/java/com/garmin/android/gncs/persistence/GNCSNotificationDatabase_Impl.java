/*
 * Concrete Room database behind GNCSNotificationDatabase, supplying the open helper, the
 * invalidation tracker, a table wipe and the DAO. On a new file, createAllTables builds
 * notification_info and stores a schema hash in room_master_table, which RoomOpenHelper checks on
 * later opens. After migrations run, validateMigration compares the resulting table with the
 * expected columns. The DAO is created lazily once and then reused.
 */
package com.garmin.android.gncs.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class GNCSNotificationDatabase_Impl extends GNCSNotificationDatabase {
  /**
   * volatile, so that a DAO published by one thread under the lock is seen fully built by threads
   * reading it outside the lock.
   */
  private volatile GNCSNotificationDAO _gNCSNotificationDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 is the current schema version and matches the end of MIGRATION_1_2; the
    // hash passed after the delegate must equal the one written to room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // cacheKey is the primary key; this column list must stay identical to the migration's
        // temp table and to the columns in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_info` (`status` TEXT, `statusTimestamp` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `message` TEXT, `positiveAction` TEXT, `negativeAction` TEXT, `phoneNumber` TEXT, `cacheKey` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `notificationKey` TEXT, `packageName` TEXT, `tag` TEXT, `groupKey` TEXT, `overrideGroupKey` TEXT, `type` TEXT, `postTime` INTEGER NOT NULL, `when` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `positiveActionIndex` INTEGER NOT NULL, `negativeActionIndex` INTEGER NOT NULL, `notificationFlags` INTEGER NOT NULL, `eventFlags` INTEGER NOT NULL, `extraFlags` INTEGER NOT NULL, `category` TEXT, `priority` INTEGER NOT NULL, `numEvents` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `tickerText` TEXT, `actions` TEXT, PRIMARY KEY(`cacheKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash, and INSERT OR REPLACE overwrites any earlier value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"174310a1a21667406018ee8377ca7d39\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `notification_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null check allows for a builder that registered no callbacks, as init does not add
        // any.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is recorded and the invalidation tracker is set up on it before any
        // callback runs, so callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // 31 entries, one per column. Each Column gives the name, the SQLite type, whether it is
        // NOT NULL, and its primary key position, where 0 means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsNotificationInfo = new HashMap<String, TableInfo.Column>(31);
        _columnsNotificationInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNotificationInfo.put("statusTimestamp", new TableInfo.Column("statusTimestamp", "INTEGER", true, 0));
        _columnsNotificationInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotificationInfo.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0));
        _columnsNotificationInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsNotificationInfo.put("positiveAction", new TableInfo.Column("positiveAction", "TEXT", false, 0));
        _columnsNotificationInfo.put("negativeAction", new TableInfo.Column("negativeAction", "TEXT", false, 0));
        _columnsNotificationInfo.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        // cacheKey alone forms the primary key, at position 1.
        _columnsNotificationInfo.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1));
        _columnsNotificationInfo.put("cacheId", new TableInfo.Column("cacheId", "INTEGER", true, 0));
        _columnsNotificationInfo.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0));
        _columnsNotificationInfo.put("notificationKey", new TableInfo.Column("notificationKey", "TEXT", false, 0));
        _columnsNotificationInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0));
        _columnsNotificationInfo.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsNotificationInfo.put("groupKey", new TableInfo.Column("groupKey", "TEXT", false, 0));
        _columnsNotificationInfo.put("overrideGroupKey", new TableInfo.Column("overrideGroupKey", "TEXT", false, 0));
        _columnsNotificationInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotificationInfo.put("postTime", new TableInfo.Column("postTime", "INTEGER", true, 0));
        _columnsNotificationInfo.put("when", new TableInfo.Column("when", "INTEGER", true, 0));
        _columnsNotificationInfo.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0));
        _columnsNotificationInfo.put("positiveActionIndex", new TableInfo.Column("positiveActionIndex", "INTEGER", true, 0));
        _columnsNotificationInfo.put("negativeActionIndex", new TableInfo.Column("negativeActionIndex", "INTEGER", true, 0));
        _columnsNotificationInfo.put("notificationFlags", new TableInfo.Column("notificationFlags", "INTEGER", true, 0));
        _columnsNotificationInfo.put("eventFlags", new TableInfo.Column("eventFlags", "INTEGER", true, 0));
        _columnsNotificationInfo.put("extraFlags", new TableInfo.Column("extraFlags", "INTEGER", true, 0));
        _columnsNotificationInfo.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsNotificationInfo.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsNotificationInfo.put("numEvents", new TableInfo.Column("numEvents", "INTEGER", true, 0));
        _columnsNotificationInfo.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0));
        _columnsNotificationInfo.put("tickerText", new TableInfo.Column("tickerText", "TEXT", false, 0));
        _columnsNotificationInfo.put("actions", new TableInfo.Column("actions", "TEXT", false, 0));
        // No foreign keys or indices are expected, so an index added by a migration would make the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationInfo = new TableInfo("notification_info", _columnsNotificationInfo, _foreignKeysNotificationInfo, _indicesNotificationInfo);
        // TableInfo.read reads the table as it exists in the file. Any difference in columns,
        // types, nullability or key throws, and the database does not open.
        final TableInfo _existingNotificationInfo = TableInfo.read(_db, "notification_info");
        if (! _infoNotificationInfo.equals(_existingNotificationInfo)) {
          throw new IllegalStateException("Migration didn't properly handle notification_info(com.garmin.android.gncs.GNCSNotificationInfo).\n"
                  + " Expected:\n" + _infoNotificationInfo + "\n"
                  + " Found:\n" + _existingNotificationInfo);
        }
      }
    }, "174310a1a21667406018ee8377ca7d39");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the builder decides which SQLite
    // implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread assertion runs before any work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Rows are deleted inside a transaction. The finally block then flushes the write-ahead log
      // with a full checkpoint and runs VACUUM to shrink the file. VACUUM is skipped while an
      // outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the single table whose changes Room reports to observers.
    return new InvalidationTracker(this, "notification_info");
  }

  @Override
  public GNCSNotificationDAO notificationDAO() {
    // Once the DAO exists, this path returns it without locking. The second null check inside
    // synchronized keeps two threads from each creating a GNCSNotificationDAO_Impl.
    if (_gNCSNotificationDAO != null) {
      return _gNCSNotificationDAO;
    } else {
      synchronized(this) {
        if(_gNCSNotificationDAO == null) {
          _gNCSNotificationDAO = new GNCSNotificationDAO_Impl(this);
        }
        return _gNCSNotificationDAO;
      }
    }
  }
}
