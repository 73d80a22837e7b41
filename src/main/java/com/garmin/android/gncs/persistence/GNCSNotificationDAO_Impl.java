/*
 * Stores and reads GNCSNotificationInfo objects as rows of the notification_info table through
 * Room, implementing GNCSNotificationDAO. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and three reusable delete statements, all bound to the one
 * RoomDatabase passed in. Each write method wraps its adapter or statement in a begin,
 * mark-successful, end transaction, so an exception rolls the change back. Each read method binds
 * its arguments into a pooled RoomSQLiteQuery, runs it, copies every cursor row field by field
 * into a new GNCSNotificationInfo, and closes the cursor and releases the query in a finally
 * block. The status, type and actions fields pass through GNCSConverters as strings in both
 * directions, and the delete and update adapters find their row by cacheKey.
 */
package com.garmin.android.gncs.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmin.android.gncs.GNCSNotificationInfo;

import java.util.ArrayList;
import java.util.List;

public class GNCSNotificationDAO_Impl implements GNCSNotificationDAO {
    /**
     * The database that every adapter and statement below is built against. Read methods call its
     * query method directly, without a transaction. Write methods open and close transactions on
     * it around their single statement, so each write commits or rolls back as one unit.
     */
    private final RoomDatabase __db;

    /**
     * Writes every column of a GNCSNotificationInfo with INSERT OR REPLACE. If the new row breaks
     * a uniqueness constraint of the table, SQLite deletes the conflicting row and inserts this
     * one instead of failing. cacheNotification therefore acts as an insert-or-overwrite.
     */
    private final EntityInsertionAdapter<GNCSNotificationInfo> __insertionAdapterOfGNCSNotificationInfo;

    /**
     * Deletes by cacheKey alone. Only the cacheKey field of the object handed to
     * removeNotification is read; every other field is ignored. An object built with just the
     * right cacheKey deletes the stored row.
     */
    private final EntityDeletionOrUpdateAdapter<GNCSNotificationInfo> __deletionAdapterOfGNCSNotificationInfo;

    /**
     * Overwrites all 31 columns of the row whose cacheKey equals the object's cacheKey. OR ABORT
     * means a constraint violation cancels the statement with an error instead of replacing
     * anything. When no row matches, nothing changes and no row is created.
     */
    private final EntityDeletionOrUpdateAdapter<GNCSNotificationInfo> __updateAdapterOfGNCSNotificationInfo;

    /**
     * Reusable DELETE statement that takes a type string. It is acquired and released around each
     * call of removeNotificationsOfType, so the compiled statement is shared rather than rebuilt
     * on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveNotificationsOfType;

    /**
     * Reusable, parameterless DELETE that empties the table. removeAll uses it inside a
     * transaction.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

    /**
     * Reusable DELETE for cleanCache. Its single parameter is the cut-off compared with
     * statusTimestamp.
     */
    private final SharedSQLiteStatement __preparedStmtOfCleanCache;

    /**
     * Only stores the database and creates the adapter and statement objects. None of them runs
     * any SQL here: each returns its text from createQuery, and the Room base class asks for that
     * text when it builds the statement. Every field is final and set exactly once, so one
     * instance can serve all the methods below.
     */
    public GNCSNotificationDAO_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfGNCSNotificationInfo = new EntityInsertionAdapter<GNCSNotificationInfo>(db) {
            @Override
            public String createQuery() {
                // The 31 columns listed here fix the meaning of placeholder positions 1 to 31 in
                // bind below. Adding, removing or reordering a column needs the same change to
                // every index in bind, and to the update adapter, or values silently land in the
                // wrong columns.
                return "INSERT OR REPLACE INTO `notification_info`(`status`,`statusTimestamp`,`title`,`subTitle`,`message`,`positiveAction`,`negativeAction`,`phoneNumber`,`cacheKey`,`cacheId`,`notificationId`,`notificationKey`,`packageName`,`tag`,`groupKey`,`overrideGroupKey`,`type`,`postTime`,`when`,`visibility`,`positiveActionIndex`,`negativeActionIndex`,`notificationFlags`,`eventFlags`,`extraFlags`,`category`,`priority`,`numEvents`,`isGroup`,`tickerText`,`actions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             GNCSNotificationInfo value) {
                // _tmp is reused: it first holds the converted status and later the converted
                // type. Each value is bound right after conversion, so reusing it loses nothing.
                String _tmp;
                // status is stored as the string GNCSConverters produces. A null result is bound
                // as SQL NULL. Such a row then never matches the status IN (...) or status =
                // 'REMOVED' filters used by the read and clean queries, since comparisons with
                // NULL are never true.
                _tmp = GNCSConverters.toNotificationStatus(value.status);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                // statusTimestamp is a primitive, so it is always bound and never NULL. cleanCache
                // compares it with its cut-off to decide which REMOVED and DNS rows are old enough
                // to delete.
                stmt.bindLong(2, value.statusTimestamp);
                // Every nullable string field follows this pattern: a null reference is sent to
                // bindNull and any other value to bindString. The reads below get the null back
                // from getString, so a field that was null when cached is null again when read.
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.subTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subTitle);
                }
                if (value.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.message);
                }
                if (value.positiveAction == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.positiveAction);
                }
                if (value.negativeAction == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.negativeAction);
                }
                if (value.phoneNumber == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.phoneNumber);
                }
                // cacheKey is the value matched by the delete adapter, the update adapter and
                // getNotification(String). A row cached with a null cacheKey stores NULL here, and
                // none of those equality lookups can ever reach it.
                if (value.cacheKey == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.cacheKey);
                }
                // cacheId and notificationId are primitives and are always bound. cacheId is the
                // column getMaxCacheId aggregates and getNotification(long) matches against.
                stmt.bindLong(10, value.cacheId);
                stmt.bindLong(11, value.notificationId);
                if (value.notificationKey == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.notificationKey);
                }
                if (value.packageName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.packageName);
                }
                if (value.tag == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.tag);
                }
                if (value.groupKey == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.groupKey);
                }
                if (value.overrideGroupKey == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.overrideGroupKey);
                }
                // type is stored as the string toNotificationType returns. Every query that
                // filters with type = ? compares against this text, so callers of those methods
                // must pass the same string form the converter produced.
                _tmp = GNCSConverters.toNotificationType(value.type);
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                // The numeric fields from postTime through extraFlags are bound with bindLong. int
                // fields widen to long without loss. None of them can be NULL in the table,
                // because primitives always carry a value.
                stmt.bindLong(18, value.postTime);
                stmt.bindLong(19, value.when);
                stmt.bindLong(20, value.visibility);
                stmt.bindLong(21, value.positiveActionIndex);
                stmt.bindLong(22, value.negativeActionIndex);
                stmt.bindLong(23, value.notificationFlags);
                stmt.bindLong(24, value.eventFlags);
                stmt.bindLong(25, value.extraFlags);
                if (value.category == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.category);
                }
                // priority and numEvents are also primitives, bound as integers at positions 27
                // and 28.
                stmt.bindLong(27, value.priority);
                stmt.bindLong(28, value.numEvents);
                final int _tmp_1;
                // SQLite has no boolean type, so isGroup is stored as 1 for true and 0 for false.
                // The readers turn any non-zero value back into true.
                _tmp_1 = value.isGroup ? 1 : 0;
                stmt.bindLong(29, _tmp_1);
                if (value.tickerText == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.tickerText);
                }
                final String _tmp_2;
                // The actions collection is flattened to one string by actionsToString and
                // restored by stringToActions on read. Whatever format that pair uses must
                // round-trip, because this column is the only place the actions are kept.
                _tmp_2 = GNCSConverters.actionsToString(value.actions);
                if (_tmp_2 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_2);
                }
            }
        };
        this.__deletionAdapterOfGNCSNotificationInfo = new EntityDeletionOrUpdateAdapter<GNCSNotificationInfo>(db) {
            @Override
            public String createQuery() {
                // Matches on cacheKey only. If several rows share one cacheKey, all of them are
                // deleted.
                return "DELETE FROM `notification_info` WHERE `cacheKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             GNCSNotificationInfo value) {
                // A null cacheKey binds NULL, and cacheKey = NULL is never true in SQL. Removing
                // an object with a null key therefore deletes nothing, and no error is raised.
                if (value.cacheKey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.cacheKey);
                }
            }
        };
        this.__updateAdapterOfGNCSNotificationInfo = new EntityDeletionOrUpdateAdapter<GNCSNotificationInfo>(db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 31 set the columns in the same order as the insert statement.
                // Placeholder 32 sits in the WHERE clause and selects the target row by cacheKey.
                return "UPDATE OR ABORT `notification_info` SET `status` = ?,`statusTimestamp` = ?,`title` = ?,`subTitle` = ?,`message` = ?,`positiveAction` = ?,`negativeAction` = ?,`phoneNumber` = ?,`cacheKey` = ?,`cacheId` = ?,`notificationId` = ?,`notificationKey` = ?,`packageName` = ?,`tag` = ?,`groupKey` = ?,`overrideGroupKey` = ?,`type` = ?,`postTime` = ?,`when` = ?,`visibility` = ?,`positiveActionIndex` = ?,`negativeActionIndex` = ?,`notificationFlags` = ?,`eventFlags` = ?,`extraFlags` = ?,`category` = ?,`priority` = ?,`numEvents` = ?,`isGroup` = ?,`tickerText` = ?,`actions` = ? WHERE `cacheKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             GNCSNotificationInfo value) {
                String _tmp;
                // Positions 1 to 31 are bound exactly as in the insertion adapter. Any column
                // change must be made identically in both bind methods, and placeholder 32 must
                // stay last.
                _tmp = GNCSConverters.toNotificationStatus(value.status);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                stmt.bindLong(2, value.statusTimestamp);
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.subTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.subTitle);
                }
                if (value.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.message);
                }
                if (value.positiveAction == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.positiveAction);
                }
                if (value.negativeAction == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.negativeAction);
                }
                if (value.phoneNumber == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.phoneNumber);
                }
                // Position 9 writes cacheKey back as a column value. Because position 32 selects
                // the row by the same cacheKey, this write leaves the key unchanged. An update
                // cannot re-key a row: changing cacheKey on the object just makes the WHERE miss.
                if (value.cacheKey == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.cacheKey);
                }
                stmt.bindLong(10, value.cacheId);
                stmt.bindLong(11, value.notificationId);
                if (value.notificationKey == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.notificationKey);
                }
                if (value.packageName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.packageName);
                }
                if (value.tag == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.tag);
                }
                if (value.groupKey == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.groupKey);
                }
                if (value.overrideGroupKey == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.overrideGroupKey);
                }
                _tmp = GNCSConverters.toNotificationType(value.type);
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                stmt.bindLong(18, value.postTime);
                stmt.bindLong(19, value.when);
                stmt.bindLong(20, value.visibility);
                stmt.bindLong(21, value.positiveActionIndex);
                stmt.bindLong(22, value.negativeActionIndex);
                stmt.bindLong(23, value.notificationFlags);
                stmt.bindLong(24, value.eventFlags);
                stmt.bindLong(25, value.extraFlags);
                if (value.category == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.category);
                }
                stmt.bindLong(27, value.priority);
                stmt.bindLong(28, value.numEvents);
                final int _tmp_1;
                _tmp_1 = value.isGroup ? 1 : 0;
                stmt.bindLong(29, _tmp_1);
                if (value.tickerText == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.tickerText);
                }
                final String _tmp_2;
                _tmp_2 = GNCSConverters.actionsToString(value.actions);
                if (_tmp_2 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_2);
                }
                // Position 32 fills the WHERE clause. With a null cacheKey the condition becomes
                // cacheKey = NULL, which matches no row, so updateNotification is then a no-op.
                if (value.cacheKey == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.cacheKey);
                }
            }
        };
        this.__preparedStmtOfRemoveNotificationsOfType = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Deletes rows of the given type whatever their status, including active ones.
                // Compare this with cleanCache, which only touches REMOVED and DNS rows.
                final String _query = "DELETE FROM notification_info WHERE type = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Deletes every row with no filter. The table itself remains.
                final String _query = "DELETE FROM notification_info";
                return _query;
            }
        };
        this.__preparedStmtOfCleanCache = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Only rows whose status is REMOVED or DNS and whose statusTimestamp is strictly
                // below the argument are deleted. With a cut-off of 1000, a REMOVED row stamped
                // 999 goes, a REMOVED row stamped 1000 stays, and a NEW row stamped 10 stays.
                final String _query = "DELETE FROM notification_info WHERE status IN ('REMOVED', 'DNS') AND statusTimestamp < ?";
                return _query;
            }
        };
    }

    @Override
    public void cacheNotification(GNCSNotificationInfo notificationInfo) {
        // The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
        // returns normally. If insert throws, endTransaction in the finally block rolls back and
        // the exception still reaches the caller.
        __db.beginTransaction();
        try {
            // The row is written with INSERT OR REPLACE, so a conflicting existing row is
            // overwritten rather than causing a failure.
            __insertionAdapterOfGNCSNotificationInfo.insert(notificationInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void cleanCache(long maxTimestamp) {
        // The shared statement is acquired before the transaction and released in the finally
        // block after endTransaction. Release must come last so the statement is not handed out
        // again while this call still uses it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanCache.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The one placeholder is the exclusive upper bound on statusTimestamp. Passing 0
            // deletes only REMOVED or DNS rows stamped with a negative value; passing
            // Long.MAX_VALUE deletes every REMOVED or DNS row below that maximum.
            _stmt.bindLong(_argIndex, maxTimestamp);
            // executeUpdateDelete returns the number of deleted rows. It is discarded here, so
            // callers cannot tell how many rows were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCleanCache.release(_stmt);
        }
    }

    @Override
    public int getActiveNotificationCountForType(String notificationType) {
        // Counts rows of one type whose status is NEW, NEW_SILENT or UPDATED. These three literals
        // must equal the strings toNotificationStatus writes, or matching rows are not counted.
        final String _sql = "SELECT COUNT(*) FROM notification_info WHERE type = ? AND status IN ('NEW', 'NEW_SILENT', 'UPDATED')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds NULL, and type = NULL matches no rows. The count is then 0 even if
        // rows with a NULL type exist.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds. The else branch
            // returning 0 only guards against an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query in finally runs on both
            // return and exception. The released query may be reused by another call, so it must
            // not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getActiveNotificationForType(
            String notificationType) {
        // Returns the full objects behind getActiveNotificationCountForType: same type filter,
        // same three active statuses. For the same table state, its list size equals that count.
        final String _sql = "SELECT * FROM notification_info WHERE type = ? AND status IN ('NEW', 'NEW_SILENT', 'UPDATED')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the row loop.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // table without one of these 31 columns fails here and not partway through the rows.
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            // The list is pre-sized to the cursor's row count. An empty result gives an empty
            // list, never null.
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
            // and returns false after the last. The loop never runs when nothing matched.
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                // The stored status text is mapped back through fromNotificationStatusValue. A
                // NULL column reaches the converter as a null string.
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                // getString returns null for a NULL column, which restores the null that bindNull
                // stored when the row was written.
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                // cacheId is read with getLong, keeping the full range bound by bindLong.
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                // The type text is turned back into the object's type through
                // fromNotificationTypeValue, the inverse of the toNotificationType call used when
                // writing.
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                // Any non-zero value counts as true, not only 1, so a value written as 1 or any
                // other non-zero integer reads back as true.
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                // The actions string is decoded back into the object's actions. A NULL column
                // hands null to stringToActions.
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            // Returns a new list of newly built objects. Changing them does not touch the table
            // until they are passed to updateNotification or cacheNotification.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getActiveNotifications() {
        // Same three active statuses as the type-filtered queries, but across all types, so it
        // returns every active row.
        final String _sql = "SELECT * FROM notification_info WHERE status IN ('NEW', 'NEW_SILENT', 'UPDATED')";
        // The second argument is the number of bind parameters. This query has none, so nothing is
        // bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            // There is no ORDER BY, so SQLite returns rows in no guaranteed order. Callers that
            // need an order must sort the list themselves.
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getAllNotifications() {
        // Returns every row with no status filter, including REMOVED and DNS rows that cleanCache
        // has not yet deleted.
        final String _sql = "SELECT * FROM notification_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            // The list holds one object per row in the table, so its size equals the table's
            // current row count.
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getGroupedNotificationCount(String groupKey) {
        // Counts rows in a group whatever their status. A null groupKey binds NULL, which equals
        // nothing, so rows whose groupKey is NULL are never counted and the result is 0.
        final String _sql = "SELECT COUNT(*) FROM notification_info WHERE groupKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupKey);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getGroupedNotifications(
            String groupKey) {
        // Returns the rows behind getGroupedNotificationCount: same groupKey filter, no status
        // filter, so removed members of the group are included.
        final String _sql = "SELECT * FROM notification_info WHERE groupKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupKey);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            // As in the other list reads, the cursor's row count sets the initial capacity, and an
            // unknown group yields an empty list.
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMaxCacheId() {
        // MAX over an empty table still returns one row, holding NULL. So moveToFirst succeeds
        // here even when there is no data.
        final String _sql = "SELECT MAX(cacheId) FROM notification_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // The aggregate is read with getInt to fit the method's int return type. The else
                // branch returning 0 runs only if the cursor has no row at all.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GNCSNotificationInfo getNotification(long notificationId) {
        // The parameter is compared with the cacheId column, not with the notificationId column.
        // Callers must pass a cacheId value to find a row.
        final String _sql = "SELECT * FROM notification_info WHERE cacheId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is a primitive long, so it is always bound with bindLong and never needs a null
        // branch.
        _statement.bindLong(_argIndex, notificationId);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            final GNCSNotificationInfo _result;
            // Only the first matching row is read. If several rows share the cacheId, the others
            // are ignored, and which one comes first is not defined without an ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _result.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _result.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _result.title = _cursor.getString(_cursorIndexOfTitle);
                _result.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _result.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _result.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                // Reading cacheId back lets a caller pass this object's cacheId to the same lookup
                // and get its row again.
                _result.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _result.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _result.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _result.tag = _cursor.getString(_cursorIndexOfTag);
                _result.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _result.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _result.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _result.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _result.when = _cursor.getLong(_cursorIndexOfWhen);
                _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _result.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _result.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _result.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _result.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _result.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _result.category = _cursor.getString(_cursorIndexOfCategory);
                _result.priority = _cursor.getInt(_cursorIndexOfPriority);
                _result.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _result.isGroup = _tmp_2 != 0;
                _result.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _result.actions = GNCSConverters.stringToActions(_tmp_3);
            } else {
                // No matching row gives null rather than an empty object, so callers must check
                // for null before using the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getNotificationsOfType(
            String notificationType) {
        // Returns every row of the given type whatever its status. Compare
        // getActiveNotificationForType, which keeps only NEW, NEW_SILENT and UPDATED rows.
        final String _sql = "SELECT * FROM notification_info WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in the other type filters, a null argument binds NULL and yields an empty list.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<GNCSNotificationInfo> getRemovedNotifications() {
        // Only the literal REMOVED status matches. DNS rows are excluded even though cleanCache
        // deletes both, so this list is not the full set of rows cleanCache can remove.
        final String _sql = "SELECT * FROM notification_info WHERE status = 'REMOVED'";
        // The status is written into the SQL text itself, so the query binds no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            final List<GNCSNotificationInfo> _result = new ArrayList<GNCSNotificationInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GNCSNotificationInfo _item;
                _item = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _item.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _item.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _item.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _item.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _item.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _item.tag = _cursor.getString(_cursorIndexOfTag);
                _item.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _item.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _item.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _item.when = _cursor.getLong(_cursorIndexOfWhen);
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _item.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _item.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _item.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _item.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _item.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _item.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _item.isGroup = _tmp_2 != 0;
                _item.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _item.actions = GNCSConverters.stringToActions(_tmp_3);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeAll() {
        // Every row is deleted in one transaction. If the delete throws, endTransaction rolls back
        // and the table keeps its rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
            // The number of deleted rows is discarded, so an already empty table completes without
            // any signal.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveAll.release(_stmt);
        }
    }

    @Override
    public void removeNotification(GNCSNotificationInfo notificationInfo) {
        // Deletes through the deletion adapter inside a transaction, so only the object's cacheKey
        // decides which rows go.
        __db.beginTransaction();
        try {
            // handle binds the object's cacheKey and runs the delete. Its returned row count is
            // dropped here, so deleting a row that is not stored is silent.
            __deletionAdapterOfGNCSNotificationInfo.handle(notificationInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeNotificationsOfType(String notificationType) {
        // Same acquire, transaction, release order as cleanCache: the statement is given back only
        // after endTransaction, inside finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotificationsOfType.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null type makes the condition type = NULL, which deletes nothing. Rows whose type
            // is NULL can only be removed by removeAll or removeNotification.
            if (notificationType == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, notificationType);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveNotificationsOfType.release(_stmt);
        }
    }

    @Override
    public void updateNotification(GNCSNotificationInfo notificationInfo) {
        // The update only changes an existing row. If no row has the object's cacheKey, nothing
        // changes; use cacheNotification to create the row.
        __db.beginTransaction();
        try {
            // All 31 columns are overwritten from the object, so fields left unset on it overwrite
            // the stored values with their defaults or NULL.
            __updateAdapterOfGNCSNotificationInfo.handle(notificationInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public GNCSNotificationInfo getNotification(String groupedKey) {
        // Although the parameter is named groupedKey, it is compared with the cacheKey column, not
        // groupKey. This is the lookup that matches the key used by the update and delete
        // adapters.
        final String _sql = "SELECT * FROM notification_info WHERE cacheKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL and cannot match, so the method returns null.
        if (groupedKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupedKey);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfStatusTimestamp = _cursor.getColumnIndexOrThrow("statusTimestamp");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfPositiveAction = _cursor.getColumnIndexOrThrow("positiveAction");
            final int _cursorIndexOfNegativeAction = _cursor.getColumnIndexOrThrow("negativeAction");
            final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheId = _cursor.getColumnIndexOrThrow("cacheId");
            final int _cursorIndexOfNotificationId = _cursor.getColumnIndexOrThrow("notificationId");
            final int _cursorIndexOfNotificationKey = _cursor.getColumnIndexOrThrow("notificationKey");
            final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
            final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
            final int _cursorIndexOfGroupKey = _cursor.getColumnIndexOrThrow("groupKey");
            final int _cursorIndexOfOverrideGroupKey = _cursor.getColumnIndexOrThrow("overrideGroupKey");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfPostTime = _cursor.getColumnIndexOrThrow("postTime");
            final int _cursorIndexOfWhen = _cursor.getColumnIndexOrThrow("when");
            final int _cursorIndexOfVisibility = _cursor.getColumnIndexOrThrow("visibility");
            final int _cursorIndexOfPositiveActionIndex = _cursor.getColumnIndexOrThrow("positiveActionIndex");
            final int _cursorIndexOfNegativeActionIndex = _cursor.getColumnIndexOrThrow("negativeActionIndex");
            final int _cursorIndexOfNotificationFlags = _cursor.getColumnIndexOrThrow("notificationFlags");
            final int _cursorIndexOfEventFlags = _cursor.getColumnIndexOrThrow("eventFlags");
            final int _cursorIndexOfExtraFlags = _cursor.getColumnIndexOrThrow("extraFlags");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
            final int _cursorIndexOfNumEvents = _cursor.getColumnIndexOrThrow("numEvents");
            final int _cursorIndexOfIsGroup = _cursor.getColumnIndexOrThrow("isGroup");
            final int _cursorIndexOfTickerText = _cursor.getColumnIndexOrThrow("tickerText");
            final int _cursorIndexOfActions = _cursor.getColumnIndexOrThrow("actions");
            final GNCSNotificationInfo _result;
            // Only the first row is used. If several rows share one cacheKey, which one is
            // returned is not defined without an ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new GNCSNotificationInfo();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _result.status = GNCSConverters.fromNotificationStatusValue(_tmp);
                _result.statusTimestamp = _cursor.getLong(_cursorIndexOfStatusTimestamp);
                _result.title = _cursor.getString(_cursorIndexOfTitle);
                _result.subTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.positiveAction = _cursor.getString(_cursorIndexOfPositiveAction);
                _result.negativeAction = _cursor.getString(_cursorIndexOfNegativeAction);
                _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _result.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
                _result.cacheId = _cursor.getLong(_cursorIndexOfCacheId);
                _result.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _result.notificationKey = _cursor.getString(_cursorIndexOfNotificationKey);
                _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
                _result.tag = _cursor.getString(_cursorIndexOfTag);
                _result.groupKey = _cursor.getString(_cursorIndexOfGroupKey);
                _result.overrideGroupKey = _cursor.getString(_cursorIndexOfOverrideGroupKey);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _result.type = GNCSConverters.fromNotificationTypeValue(_tmp_1);
                _result.postTime = _cursor.getLong(_cursorIndexOfPostTime);
                _result.when = _cursor.getLong(_cursorIndexOfWhen);
                _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _result.positiveActionIndex = _cursor.getInt(_cursorIndexOfPositiveActionIndex);
                _result.negativeActionIndex = _cursor.getInt(_cursorIndexOfNegativeActionIndex);
                _result.notificationFlags = _cursor.getInt(_cursorIndexOfNotificationFlags);
                _result.eventFlags = _cursor.getInt(_cursorIndexOfEventFlags);
                _result.extraFlags = _cursor.getInt(_cursorIndexOfExtraFlags);
                _result.category = _cursor.getString(_cursorIndexOfCategory);
                _result.priority = _cursor.getInt(_cursorIndexOfPriority);
                _result.numEvents = _cursor.getInt(_cursorIndexOfNumEvents);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _result.isGroup = _tmp_2 != 0;
                _result.tickerText = _cursor.getString(_cursorIndexOfTickerText);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfActions);
                _result.actions = GNCSConverters.stringToActions(_tmp_3);
            } else {
                // No row for the key gives null instead of throwing, so callers must handle a
                // missing notification.
                _result = null;
            }
            return _result;
        } finally {
            // As in every read, the cursor is closed before the pooled query is released, and both
            // steps run even if building the object threw.
            _cursor.close();
            _statement.release();
        }
    }
}
