/*
 * Keeps a cache table of request results keyed by URL. Each row holds a last-modified value, the
 * result turned into text by RequestConverter, and a last-access time. Every write runs in its own
 * transaction on the supplied RoomDatabase, after a check that no suspending transaction is open.
 * Reads bind the URL into a pooled RoomSQLiteQuery, run it through DBUtil.query and map only the
 * first cursor row. The access-time update and the age-based delete let a caller record when an
 * entry was used and later drop entries not used since a cutoff.
 */
package com.telvinor.android.repositories.database.fastly.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.shared.request.result.RequestResult;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class RequestCacheDao_ApplicationDatabase_Impl implements RequestCacheDao {
    // Database that every statement, query and transaction below runs against; it is supplied by
    // the caller and never replaced.
    private final RoomDatabase db;

    // Writes use INSERT OR REPLACE, so a row that conflicts with an existing one on a unique key
    // replaces it instead of failing.
    private final EntityInsertionAdapter<FastlyRequestCache> insertionAdapter;

    // Deletes match on url = ?, so an entity whose url is null deletes nothing, because NULL never
    // compares equal under =.
    private final EntityDeletionOrUpdateAdapter<FastlyRequestCache> deletionAdapter;

    // One converter instance serves both directions: it turns a RequestResult into the
    // requestResult text column on insert and turns the text back on query.
    private final RequestConverter requestConverter = new RequestConverter();

    // Each shared statement is compiled once and reused, so every call must acquire it, bind,
    // execute and release it before the next call can take it.
    private final SharedSQLiteStatement setLastAccessTimeStatement;

    private final SharedSQLiteStatement deleteAccessOlderThanStatement;

    public RequestCacheDao_ApplicationDatabase_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FastlyRequestCache>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order fixes the bind indexes: 1 url, 2 lastModifiedDate, 3
                // requestResult, 4 lastAccessTime.
                return "INSERT OR REPLACE INTO `fastly_cache` (`url`,`lastModifiedDate`,`requestResult`,`lastAccessTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FastlyRequestCache value) {
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
                if (value.getLastModifiedDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLastModifiedDate());
                }
                String _tmp;
                // The converter's output may be null, and in that case column 3 is stored as NULL.
                _tmp = requestConverter.fromRequestResult(value.getRequestResult());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                stmt.bindLong(4, value.getLastAccessTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FastlyRequestCache>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `fastly_cache` WHERE `url` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FastlyRequestCache value) {
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
            }
        };
        this.setLastAccessTimeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // IS rather than = lets a null url match rows whose url is NULL, so
                // setLastAccessTime(null, 5) updates those rows.
                final String _query = "UPDATE fastly_cache SET lastAccessTime = ? WHERE url IS ?";
                return _query;
            }
        };
        this.deleteAccessOlderThanStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The bound is exclusive: a row whose access time equals the cutoff is kept.
                final String _query = "DELETE FROM fastly_cache WHERE lastAccessTime < ?";
                return _query;
            }
        };
    }

    // setTransactionSuccessful is reached only if the insert returns normally, so an exception
    // makes endTransaction roll the write back.
    @Override
    public void insert(final FastlyRequestCache requestCache) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(requestCache);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Removes the row matching the entity's url; the affected-row count from handle is discarded,
    // so deleting a missing row fails silently.
    @Override
    public void delete(final FastlyRequestCache requestCache) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(requestCache);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void setLastAccessTime(final String url, final long lastAccessTime) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = setLastAccessTimeStatement.acquire();
        // Bind order follows the SQL: the new time goes to ?1 and the url to ?2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastAccessTime);
        _argIndex = 2;
        if (url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, url);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release sits in finally so the shared statement is returned even when the update
            // throws.
            setLastAccessTimeStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAccessOlderThan(final long time) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAccessOlderThanStatement.acquire();
        int _argIndex = 1;
        // Example: with time 1000, a row last accessed at 999 is removed.
        _stmt.bindLong(_argIndex, time);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAccessOlderThanStatement.release(_stmt);
        }
    }

    // Returns the first row whose url IS the argument, or null when none matches; a null argument
    // matches rows with a NULL url.
    @Override
    public FastlyRequestCache query(final String url) {
        final String _sql = "SELECT * FROM fastly_cache WHERE url IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        db.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied and no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name, so the SELECT * column order does not matter, and a
            // missing column throws instead of reading the wrong one.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
            final int _cursorIndexOfRequestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "requestResult");
            final int _cursorIndexOfLastAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessTime");
            final FastlyRequestCache _result;
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpLastModifiedDate;
                if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                    _tmpLastModifiedDate = null;
                } else {
                    _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRequestResult)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRequestResult);
                }
                final RequestResult _tmpRequestResult;
                // The text is passed to the converter even when the column was NULL.
                _tmpRequestResult = requestConverter.toRequestResult(_tmp);
                final long _tmpLastAccessTime;
                _tmpLastAccessTime = _cursor.getLong(_cursorIndexOfLastAccessTime);
                _result = new FastlyRequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult,_tmpLastAccessTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including
            // exceptions thrown while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns null both when no row matches and when the row's lastModifiedDate is NULL, so a
    // caller cannot tell the two apart from the result.
    @Override
    public String getLastModifiedDate(final String url) {
        final String _sql = "SELECT lastModifiedDate FROM fastly_cache WHERE url IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is valid because the query selects a single column.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list; the only converter in use is the RequestConverter field created
    // directly in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
