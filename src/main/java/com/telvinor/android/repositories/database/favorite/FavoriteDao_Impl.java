package com.telvinor.android.repositories.database.favorite;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The favourites table's queries, written as Room writes a DAO: reads on Room's query executor,
 * writes in one transaction, the flow run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final DeliveryAreaConverter __deliveryAreaConverter = new DeliveryAreaConverter();

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getById(final String id, final Continuation<? super NewFavorite> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final List<NewFavorite> _result = query("SELECT * FROM `favorite` WHERE `id` = ?", id);
      return _result.isEmpty() ? null : _result.get(0);
    }, $completion);
  }

  @Override
  public Object getAll(final String countryInternalCode, final Continuation<? super List<NewFavorite>> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(),
        () -> query("SELECT * FROM `favorite` WHERE `country` = ?", countryInternalCode), $completion);
  }

  @Override
  public Flow<List<NewFavorite>> getFlow(final String countryInternalCode) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"},
        () -> query("SELECT * FROM `favorite` WHERE `country` = ?", countryInternalCode));
  }

  @Override
  public Object insert(final List<NewFavorite> favorites, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO `favorite` (`id`,`name`,`polygonStatus`,`logoURL`,`address`,`postcode`,`currentFormattedAddress`,`latitude`,`longitude`,`deliveryArea`,`country`,`cuisines`,`dateAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
          for (NewFavorite _item : favorites) {
            _stmt.bindString(1, _item.getId());
            _stmt.bindString(2, _item.getName());
            _stmt.bindLong(3, _item.getPolygonStatus());
            bindNullable(_stmt, 4, _item.getLogoURL());
            bindNullable(_stmt, 5, _item.getAddress());
            bindNullable(_stmt, 6, _item.getPostcode());
            _stmt.bindString(7, _item.getCurrentFormattedAddress());
            _stmt.bindDouble(8, _item.getLatitude());
            _stmt.bindDouble(9, _item.getLongitude());
            _stmt.bindString(10, __deliveryAreaConverter.fromDeliveryArea(_item.getDeliveryArea()));
            _stmt.bindString(11, _item.getCountry());
            _stmt.bindString(12, _item.getCuisines());
            _stmt.bindLong(13, _item.getDateAdded());
            _stmt.executeInsert();
          }
        } finally {
          _stmt.close();
        }
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `favorite` WHERE `id` = ?");
      try {
        _stmt.bindString(1, id);
        _stmt.executeUpdateDelete();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  private static void bindNullable(SupportSQLiteStatement _stmt, int index, String value) {
    if (value == null) {
      _stmt.bindNull(index);
    } else {
      _stmt.bindString(index, value);
    }
  }

  private List<NewFavorite> query(final String sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NewFavorite> _result = new ArrayList<NewFavorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new NewFavorite(_cursor.getString(0), _cursor.getString(1), _cursor.getInt(2),
            _cursor.isNull(3) ? null : _cursor.getString(3), _cursor.isNull(4) ? null : _cursor.getString(4),
            _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.getString(6), _cursor.getDouble(7),
            _cursor.getDouble(8), __deliveryAreaConverter.toDeliveryArea(_cursor.getString(9)),
            _cursor.getString(10), _cursor.getString(11), _cursor.getLong(12)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
