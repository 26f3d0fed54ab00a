/*
 * Persists RequestCache entries in the fastly_cache table and looks them up by url, storing each
 * RequestResult as a string through RequestConverter. The constructor builds one insertion adapter
 * and one deletion adapter against the given database, and both are reused on every call. insert
 * and delete each run their adapter inside a transaction. query reads at most one row and rebuilds
 * the entity through the same converter.
 */
package com.telvinor.android.repositories.database.fastly_cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.cleanup.model.requestresult.RequestResult;

@SuppressWarnings("unchecked")
public final class RequestCacheDao_Impl implements RequestCacheDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRequestCache;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRequestCache;

  /**
   * Writes go through fromRequestResult and reads go through toRequestResult, so a stored value
   * comes back through the matching conversion on this one instance.
   */
  private final RequestConverter __requestConverter = new RequestConverter();

  public RequestCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestCache = new EntityInsertionAdapter<RequestCache>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `fastly_cache`(`url`,`lastModifiedDate`,`requestResult`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestCache value) {
        // Each nullable value is checked and bound as SQL NULL when it is null, instead of being
        // passed to bindString.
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
        // The converter may return null, in which case the column is stored as NULL.
        final String _tmp = __requestConverter.fromRequestResult(value.getRequestResult());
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
        // Because this uses `=`, an entity whose url is null binds NULL and matches no row, so
        // nothing is deleted.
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
  public void insert(RequestCache requestCache) {
    // The insert is committed only when setTransactionSuccessful is reached. If the insert throws,
    // the finally block ends the transaction without that flag, so the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestCache.insert(requestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RequestCache requestCache) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRequestCache.handle(requestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RequestCache query(String url) {
    // `IS` rather than `=` lets a null url argument match a row whose url is NULL.
    final String _sql = "SELECT * FROM fastly_cache WHERE url IS ?";
    // The statement is taken from a pool with one argument slot, and it must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfLastModifiedDate = _cursor.getColumnIndexOrThrow("lastModifiedDate");
      final int _cursorIndexOfRequestResult = _cursor.getColumnIndexOrThrow("requestResult");
      final RequestCache _result;
      // Only the first row is read. When the cursor is empty, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLastModifiedDate;
        _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final RequestResult _tmpRequestResult;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRequestResult);
        _tmpRequestResult = __requestConverter.toRequestResult(_tmp);
        _result = new RequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
