/*
 * Saves, deletes, trims and lists recent address searches in the recent_search table through Room,
 * with each operation returning its result through a Kotlin Continuation. The constructor prepares
 * four reusable SQL pieces against one database: an upsert adapter, a delete-by-address adapter,
 * and two shared delete statements. Each public method hands a Callable to CoroutinesRoom.execute;
 * the write methods pass true and wrap their work in begin, setTransactionSuccessful and end so a
 * thrown error leaves the changes rolled back. getRecentSearches returns rows newest-first by the
 * inserted column, the same column trimRecentSearches uses to choose which rows survive.
 */
package app.recentsearch;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import recentsearch.entity.RecentSearchEntity;

public final class RecentSearchDaoImpl implements RecentSearchStore {
  /**
   * Shared by every adapter, statement and query below, so all of them read and write the same
   * database.
   */
  private final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts with an existing one replaces it rather
   * than failing.
   */
  private final EntityInsertionAdapter<RecentSearchEntity> insertionAdapter;

  /**
   * Deletes by matching seven address text columns; coordinates, type, tenant and the other
   * columns play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<RecentSearchEntity> deletionAdapter;

  /**
   * Compiled once and reused: each call acquires it, binds the keep count, runs it and releases
   * it.
   */
  private final SharedSQLiteStatement deleteOldStatement;

  private final SharedSQLiteStatement deleteByTypeStatement;

  /**
   * Only builds the adapters and statements; no SQL runs until one of the methods below is called.
   */
  public RecentSearchDaoImpl(RoomDatabase __db) {
    this.database = __db;
    insertionAdapter = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes placeholder positions 1 to 16, which bind must follow
        // exactly; adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `recent_search` (`street`,`street_number`,`city`,`postcode`,`latitude`,`longitude`,`admin_area`,`inserted`,`address_line1`,`address_line2`,`address_line3`,`address_type`,`tenant`,`is_approximate`,`last_used_delivery_address_id`,`accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          final RecentSearchEntity entity) {
        // Nullable text fields go through bindNull when null, so bindString is only ever given a
        // non-null value.
        if (entity.getStreet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreet());
        }
        if (entity.getStreetNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStreetNumber());
        }
        if (entity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostcode());
        }
        // Latitude, longitude and inserted are primitives, so they are bound directly with no null
        // check.
        statement.bindDouble(5, entity.getLatitude());
        statement.bindDouble(6, entity.getLongitude());
        if (entity.getAdminArea() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAdminArea());
        }
        statement.bindLong(8, entity.getInserted());
        if (entity.getAddressLine1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAddressLine3());
        }
        if (entity.getAddressType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAddressType());
        }
        if (entity.getTenant() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTenant());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0; getRecentSearches turns any non-zero value
        // back into true.
        _tmp = entity.isApproximate() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // Both long columns are bound as-is; an int accuracy widens to long without loss.
        statement.bindLong(15, entity.getLastUsedDeliveryAddressId());
        statement.bindLong(16, entity.getAccuracy());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSearchEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 7 are bound in this order by the bind method below, from the same
        // getters the insert adapter uses.
        return "DELETE FROM `recent_search` WHERE `street` = ? AND `street_number` = ? AND `city` = ? AND `postcode` = ? AND `address_line1` = ? AND `address_line2` = ? AND `address_line3` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          final RecentSearchEntity entity) {
        if (entity.getStreet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreet());
        }
        if (entity.getStreetNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStreetNumber());
        }
        if (entity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPostcode());
        }
        if (entity.getAddressLine1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddressLine1());
        }
        if (entity.getAddressLine2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddressLine2());
        }
        if (entity.getAddressLine3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAddressLine3());
        }
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps every row whose inserted value is among the newest N and deletes the rest; e.g.
        // with inserted 10, 20, 30, 40, 50 and a keep count of 3, rows 10 and 20 go. A keep count
        // of 0 deletes all rows, while a negative one makes SQLite apply no limit, so nothing is
        // deleted.
        final String _query = "DELETE FROM recent_search where inserted NOT IN (SELECT inserted from recent_search ORDER BY inserted DESC LIMIT ?)";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one address type in a single statement.
        final String _query = "DELETE FROM recent_search where address_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveRecentSearch(final RecentSearchEntity recentSearch,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room the callable runs a transaction; the explicit begin and end below
    // make the insert atomic.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(recentSearch);
          // Marked successful only after the insert returns; if it throws, endTransaction in the
          // finally block rolls the insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveRecentSearches(final RecentSearchEntity[] recentSearches,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole array is inserted in one transaction, so either every entity is written or,
          // on an error, none is.
          insertionAdapter.insert(recentSearches);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentSearch(final RecentSearchEntity recentSearch,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the prepared DELETE with this entity's seven address fields; deleting a row that
          // does not exist changes nothing and raises no error.
          deletionAdapter.handle(recentSearch);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRecentSearchesByType(final String addressType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
        // A null type binds NULL, and address_type = NULL never matches in SQL, so that call
        // deletes no rows.
        if (addressType == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, addressType);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByTypeStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object trimRecentSearches(final int noToKeep,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
        // The keep count feeds the LIMIT inside the subquery of the shared delete statement.
        _stmt.bindLong(1, noToKeep);
        try {
          database.beginTransaction();
          try {
            // The update runs inside its own transaction; the statement is released afterwards
            // whether or not it succeeded.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteOldStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentSearches(final Continuation<? super List<RecentSearchEntity>> $completion) {
    // No arguments are bound, so the query is acquired with zero placeholders and released in the
    // finally block inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY inserted DESC", 0);
    // The signal lets a cancelled coroutine abort the running query instead of waiting for the
    // cursor to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this read, unlike the write methods above.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        // Runs the query directly on the database; the cursor must be closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and the lookup throws if
          // the table lacks any expected column.
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_area");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line2");
          final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line3");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
          final int _cursorIndexOfIsApproximate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_approximate");
          final int _cursorIndexOfLastUsedDeliveryAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used_delivery_address_id");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          // Sized to the row count so the list does not grow while rows are added.
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpStreet;
            // Each nullable text column is checked with isNull first so a NULL comes back as null.
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final double _tmpLatitude;
            // Numeric columns are read without a null check, matching the primitive fields the
            // insert adapter binds.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpAddressLine3;
            if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
              _tmpAddressLine3 = null;
            } else {
              _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            final String _tmpTenant;
            if (_cursor.isNull(_cursorIndexOfTenant)) {
              _tmpTenant = null;
            } else {
              _tmpTenant = _cursor.getString(_cursorIndexOfTenant);
            }
            final boolean _tmpIsApproximate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsApproximate);
            // Any non-zero stored value maps to true, mirroring the 1 or 0 written by the insert
            // adapter.
            _tmpIsApproximate = _tmp != 0;
            final long _tmpLastUsedDeliveryAddressId;
            _tmpLastUsedDeliveryAddressId = _cursor.getLong(_cursorIndexOfLastUsedDeliveryAddressId);
            final int _tmpAccuracy;
            _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order of the insert query.
            _result.add(new RecentSearchEntity(_tmpStreet,_tmpStreetNumber,_tmpCity,_tmpPostcode,_tmpLatitude,_tmpLongitude,_tmpAdminArea,_tmpInserted,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressType,_tmpTenant,_tmpIsApproximate,_tmpLastUsedDeliveryAddressId,_tmpAccuracy));
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed and the query released on both normal return and exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This store uses no Room type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
