package com.telvinor.android.repositories.database.searchhistory;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The legacy location history queries on table location_history, written as Room writes a DAO:
 * the LiveData queries run again whenever the table changes, the suspending ones on Room's executors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationHistoryDao_Impl implements LocationHistoryDao {
  private static final String SELECT = "SELECT * FROM location_history WHERE isoCode = ?";

  private static final String NEWEST_FIRST = " ORDER BY timestamp DESC";

  private final RoomDatabase __db;

  public LocationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> get(final String isoCode, final int max) {
    return live(SELECT + NEWEST_FIRST + " LIMIT ?", isoCode, max);
  }

  @Override
  public Object getSuspending(final String isoCode, final int max, final Continuation<? super List<LocationHistoryNominatim>> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        () -> query(SELECT + NEWEST_FIRST + " LIMIT ?", isoCode, max), $completion);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> get(final String isoCode) {
    return live(SELECT + NEWEST_FIRST, isoCode);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> getAll() {
    return live("SELECT * FROM location_history" + NEWEST_FIRST);
  }

  @Override
  public Object update(final LocationHistoryNominatim locationHistoryNominatim, final Continuation<? super Integer> $completion) {
    return updateAll(Arrays.asList(locationHistoryNominatim), $completion);
  }

  @Override
  public Object updateAll(final List<LocationHistoryNominatim> locationHistoryNominatims, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      int _total = 0;
      __db.beginTransaction();
      try {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE OR ABORT `location_history` SET `query` = ?,`isoCode` = ?,`latitude` = ?,`longitude` = ?,`id` = ?,`street` = ?,`postcode` = ?,`deliveryAreaId` = ?,`deliveryAreaName` = ?,`city` = ?,`houseNumber` = ?,`timestamp` = ? WHERE `id` = ?");
        try {
          for (LocationHistoryNominatim _item : locationHistoryNominatims) {
            bind(_stmt, _item);
            _stmt.bindLong(13, _item.getId());
            _total += _stmt.executeUpdateDelete();
          }
        } finally {
          _stmt.close();
        }
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object add(final LocationHistoryNominatim locationHistoryNominatim, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `location_history` (`query`,`isoCode`,`latitude`,`longitude`,`id`,`street`,`postcode`,`deliveryAreaId`,`deliveryAreaName`,`city`,`houseNumber`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?)");
      try {
        bind(_stmt, locationHistoryNominatim);
        return _stmt.executeInsert();
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object delete(final LocationHistoryNominatim[] locationHistoryNominatim, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      int _total = 0;
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `location_history` WHERE `id` = ?");
      try {
        for (LocationHistoryNominatim _item : locationHistoryNominatim) {
          _stmt.bindLong(1, _item.getId());
          _total += _stmt.executeUpdateDelete();
        }
      } finally {
        _stmt.close();
      }
      return _total;
    }, $completion);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> search(final String isoCode, final String query, final int max) {
    return live(SELECT + " AND `query` LIKE '%' || ? || '%'" + NEWEST_FIRST + " LIMIT ?", isoCode, query, max);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> search(final String isoCode, final String query) {
    return live(SELECT + " AND `query` LIKE '%' || ? || '%'" + NEWEST_FIRST, isoCode, query);
  }

  @Override
  public void drop() {
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM location_history");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      close(_stmt);
    }
  }

  private static void close(SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (IOException _e) {
      throw new RuntimeException(_e);
    }
  }

  private static void bind(SupportSQLiteStatement _stmt, LocationHistoryNominatim _item) {
    _stmt.bindString(1, _item.getFormattedAddress());
    _stmt.bindString(2, _item.getCountryIso());
    if (_item.getLatitude() == null) _stmt.bindNull(3); else _stmt.bindDouble(3, _item.getLatitude());
    if (_item.getLongitude() == null) _stmt.bindNull(4); else _stmt.bindDouble(4, _item.getLongitude());
    _stmt.bindLong(5, _item.getId());
    String[] _texts = {_item.getStreet(), _item.getPostcode(), _item.getDeliveryAreaId(), _item.getDeliveryAreaName(), _item.getCity(), _item.getHouseNumber()};
    for (int _i = 0; _i < _texts.length; _i++) {
      if (_texts[_i] == null) _stmt.bindNull(6 + _i); else _stmt.bindString(6 + _i, _texts[_i]);
    }
    _stmt.bindLong(12, _item.getTimestamp());
  }

  private LiveData<List<LocationHistoryNominatim>> live(final String sql, final Object... args) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, () -> query(sql, args));
  }

  private List<LocationHistoryNominatim> query(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] instanceof Integer) _statement.bindLong(_i + 1, (Integer) args[_i]); else _statement.bindString(_i + 1, (String) args[_i]);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationHistoryNominatim _item = new LocationHistoryNominatim(
            _cursor.getString(_cursor.getColumnIndexOrThrow("query")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("isoCode")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("latitude")) ? null : _cursor.getDouble(_cursor.getColumnIndexOrThrow("latitude")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("longitude")) ? null : _cursor.getDouble(_cursor.getColumnIndexOrThrow("longitude")));
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setStreet(_cursor.getString(_cursor.getColumnIndexOrThrow("street")));
        _item.setPostcode(_cursor.getString(_cursor.getColumnIndexOrThrow("postcode")));
        _item.setDeliveryAreaId(_cursor.getString(_cursor.getColumnIndexOrThrow("deliveryAreaId")));
        _item.setDeliveryAreaName(_cursor.getString(_cursor.getColumnIndexOrThrow("deliveryAreaName")));
        _item.setCity(_cursor.getString(_cursor.getColumnIndexOrThrow("city")));
        _item.setHouseNumber(_cursor.getString(_cursor.getColumnIndexOrThrow("houseNumber")));
        _item.setTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
