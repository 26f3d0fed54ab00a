/*
 * Stores and reads cached request results in the fastly_cache table through Room, looking rows up
 * by url. Inserts and deletes each run in their own transaction, using adapters built once in the
 * constructor. The RequestResult column is kept as text and converted by RequestConverter in both
 * directions. query returns a whole row and getLastModifiedDate a single column, and both return
 * null when no row matches.
 */
package com.telvinor.android.repositories.database.fastly.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.shared.request.result.RequestResult;

public final class RequestCacheDao_Impl implements RequestCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestCache> __insertionAdapterOfRequestCache;

  private final EntityDeletionOrUpdateAdapter<RequestCache> __deletionAdapterOfRequestCache;

  private final RequestConverter requestConverter = new RequestConverter();

  public RequestCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestCache = new EntityInsertionAdapter<RequestCache>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is replaced instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `fastly_cache` (`url`,`lastModifiedDate`,`requestResult`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestCache value) {
        // Indexes 1 to 3 follow the column order in the INSERT text. Null fields are bound as SQL
        // NULL because bindString cannot take null.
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
        // The result object is turned into text before binding, and a null from the converter is
        // stored as NULL.
        final String _tmp = requestConverter.fromRequestResult(value.getRequestResult());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRequestCache = new EntityDeletionOrUpdateAdapter<RequestCache>(__db) {
      @Override
      public String createQuery() {
        // Only the url is bound, so every row with that url is removed. A null url binds NULL, and
        // url = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `fastly_cache` WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestCache value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
  }

  @Override
  public void insert(final RequestCache requestCache) {
    // Room's check fails when a suspending transaction is open on this thread. The finally block
    // always ends the transaction, and without setTransactionSuccessful the insert would be rolled
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestCache.insert(requestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RequestCache requestCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is discarded here.
      __deletionAdapterOfRequestCache.handle(requestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RequestCache query(final String url) {
    // IS is used instead of = so that a null url matches rows whose url is NULL.
    final String _sql = "SELECT * FROM fastly_cache WHERE url IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfRequestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "requestResult");
      final RequestCache _result;
      // Only the first row is read: further rows with the same url are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final RequestResult _tmpRequestResult;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRequestResult);
        // The stored text goes back through the same converter used on insert, so both directions
        // must stay in step.
        _tmpRequestResult = requestConverter.toRequestResult(_tmp);
        _result = new RequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column. A NULL date and a missing row both return null, so
        // a caller cannot tell them apart.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
