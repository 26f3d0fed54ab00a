/*
 * Stores and reads cached request results in a table keyed by URL. Each row holds a last-modified
 * value, the result serialised to text through RequestConverter, and a last-access time. Writes
 * each open their own transaction on the given RoomDatabase once a check confirms no suspending
 * transaction is active. Reads bind the URL into a pooled RoomSQLiteQuery, execute it with
 * DBUtil.query and build a result from the first row only. Updating the access time and deleting
 * rows older than a cutoff together allow entries to be marked as used and later evicted by age.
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
public final class RequestCacheDao_TakeawayDatabase_Impl implements RequestCacheDao {
    // Backing database for all statements, queries and transactions here; it is set once from the
    // constructor argument.
    private final RoomDatabase db;

    // INSERT OR REPLACE means an insert that clashes with an existing row on a unique key
    // overwrites that row rather than raising an error.
    private final EntityInsertionAdapter<FastlyRequestCache> insertionAdapter;

    // The delete matches with url = ?, which never holds for NULL, so an entity with a null url
    // removes no row.
    private final EntityDeletionOrUpdateAdapter<FastlyRequestCache> deletionAdapter;

    // Shared by the insert binding and the query mapping: it serialises a RequestResult to the
    // requestResult column and parses it back.
    private final RequestConverter requestConverter = new RequestConverter();

    // Compiled once and pooled, so each use follows acquire, bind, execute, release, and a missed
    // release keeps later calls from reusing it.
    private final SharedSQLiteStatement setLastAccessTimeStatement;

    private final SharedSQLiteStatement deleteAccessOlderThanStatement;

    public RequestCacheDao_TakeawayDatabase_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FastlyRequestCache>(__db) {
            @Override
            public String createQuery() {
                // Bind positions follow this column list: 1 url, 2 lastModifiedDate, 3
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
                // A null from the converter is stored as NULL in column 3.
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
                // Using IS makes a null url argument match NULL urls; for example
                // setLastAccessTime(null, 7) changes the rows that have no url.
                final String _query = "UPDATE fastly_cache SET lastAccessTime = ? WHERE url IS ?";
                return _query;
            }
        };
        this.deleteAccessOlderThanStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Exclusive cutoff: rows whose access time equals the given value are kept.
                final String _query = "DELETE FROM fastly_cache WHERE lastAccessTime < ?";
                return _query;
            }
        };
    }

    // The transaction is marked successful only after the insert returns, so a thrown exception
    // leaves endTransaction to roll back.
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

    // Deletes by the entity's url and ignores the count handle returns, so a row that is not
    // present causes no error.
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
        // Parameters are bound in SQL order: time to ?1, url to ?2.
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
            // Releasing in finally returns the shared statement to the pool even if the update
            // fails.
            setLastAccessTimeStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAccessOlderThan(final long time) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAccessOlderThanStatement.acquire();
        int _argIndex = 1;
        // Example: a cutoff of 500 deletes a row with access time 499.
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

    // Gives back the first row whose url IS the argument, or null if nothing matches; passing null
    // finds rows stored with a NULL url.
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
        // Passing false and null means no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Looking columns up by name makes the SELECT * order irrelevant, and an absent column
            // throws instead of yielding a wrong value.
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
                // The converter receives the column text even when it was NULL.
                _tmpRequestResult = requestConverter.toRequestResult(_tmp);
                final long _tmpLastAccessTime;
                _tmpLastAccessTime = _cursor.getLong(_cursorIndexOfLastAccessTime);
                _result = new FastlyRequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult,_tmpLastAccessTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closing and query release happen on all paths, including a failure while
            // building the entity.
            _cursor.close();
            _statement.release();
        }
    }

    // Yields null for no matching row and for a NULL lastModifiedDate alike, so the result alone
    // does not tell these cases apart.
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
                // Column 0 is the only column this query selects.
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

    // Empty because the sole converter here is the RequestConverter this class instantiates
    // itself.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
