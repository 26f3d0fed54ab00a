/*
 * Stores and looks up pinned addresses in the pinned_consumer_address table through Room, as
 * suspend-style methods that return through a Kotlin continuation. Saving binds an entity's twelve
 * fields into an INSERT OR REPLACE statement and runs it inside a write transaction. The two
 * lookups bind their arguments into a pooled query, run it off the caller's thread with a
 * cancellation signal, and map at most the first row back into an entity or null. The map mode
 * travels as its name string through a pair of private converters, which must list the same enum
 * constants for values to round-trip.
 */
package app.cache.pinned;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.address4.MapType;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CyriDorDaoImpl implements CyriDorRepository {
  // Room database that supplies the executors, transactions and statements for every method here.
  private final RoomDatabase database;

  // Built once in the constructor and reused for every save; it compiles the insert statement and
  // binds each entity into it.
  private final EntityInsertionAdapter<PinnedConsumerAddressEntity> insertionAdapter;

  public CyriDorDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PinnedConsumerAddressEntity>(database) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind positions below: city is 1 and tenant is 12. With OR
        // REPLACE, a row that clashes on a primary key or unique constraint is deleted and
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `pinned_consumer_address` (`city`,`postcode`,`latitude`,`longitude`,`address_line1`,`address_line2`,`address_line3`,`address_line4`,`inserted`,`zoomLevel`,`mapMode`,`tenant`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PinnedConsumerAddressEntity entity) {
        // Nullable text fields are checked first so that a null becomes SQL NULL through bindNull.
        if (entity.getCity() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCity());
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPostcode());
        }
        // Latitude and longitude are primitives and are always bound, so they are never NULL in a
        // saved row.
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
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
        if (entity.getAddressLine4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAddressLine4());
        }
        statement.bindLong(9, entity.getInserted());
        // The float zoom level widens to double for binding and is narrowed back with getFloat
        // when it is read.
        statement.bindDouble(10, entity.getZoomLevel());
        // Map mode is stored as its constant name, so SATELLITE becomes the text SATELLITE. There
        // is no null branch, so a null map mode makes the converter's switch throw
        // NullPointerException and the save fails.
        final String _tmp = __MapType_enumToString(entity.getMapMode());
        statement.bindString(11, _tmp);
        if (entity.getTenant() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTenant());
        }
      }
    };
  }

  @Override
  public Object savePinnedConsumerAddress(final PinnedConsumerAddressEntity address,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor. The returned Object is the
    // suspend result: either Unit or the coroutine-suspended marker.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(address);
          // Reached only when insert did not throw; without this call, endTransaction in the
          // finally block rolls the insert back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAddress(final String city, final String postcode, final String addressLine1,
      final String addressLine2, final String addressLine3, final String addressLine4,
      Continuation<? super PinnedConsumerAddressEntity> continuation) {
    // All six columns must equal their arguments. A null argument binds SQL NULL, and because
    // column = NULL is never true in SQL, any null argument makes the lookup find no row and
    // return null.
    final String _sql = "SELECT * FROM pinned_consumer_address WHERE city = ? AND postcode = ? AND address_line1 = ? AND address_line2 = ? AND address_line3 = ? AND address_line4 = ?";
    // The count given to acquire must match the six placeholders. The pooled statement is handed
    // back by release in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (city == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, city);
    }
    if (postcode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, postcode);
    }
    if (addressLine1 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, addressLine1);
    }
    if (addressLine2 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, addressLine2);
    }
    if (addressLine3 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, addressLine3);
    }
    if (addressLine4 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, addressLine4);
    }
    // The signal lets Room cancel the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PinnedConsumerAddressEntity>() {
      @Override
      public PinnedConsumerAddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name so the mapping does not depend on the column order of
          // SELECT *. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line2");
          final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line3");
          final int _cursorIndexOfAddressLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line4");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomLevel");
          final int _cursorIndexOfMapMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMode");
          final int _cursorIndexOfTenant2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
          final PinnedConsumerAddressEntity _result;
          // Only the first matching row is read and any further matches are ignored. Because the
          // query has no ORDER BY, it does not fix which match comes first.
          if(_cursor.moveToFirst()) {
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
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
            final String _tmpAddressLine4;
            if (_cursor.isNull(_cursorIndexOfAddressLine4)) {
              _tmpAddressLine4 = null;
            } else {
              _tmpAddressLine4 = _cursor.getString(_cursorIndexOfAddressLine4);
            }
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final float _tmpZoomLevel;
            _tmpZoomLevel = _cursor.getFloat(_cursorIndexOfZoomLevel);
            final MapType _tmpMapMode;
            final String _tmp;
            // The stored map mode is read without a null check, so a NULL cell or an unknown name
            // makes the converter throw and the lookup fails.
            _tmp = _cursor.getString(_cursorIndexOfMapMode);
            _tmpMapMode = __MapType_stringToEnum(_tmp);
            final String _tmpTenant2;
            if (_cursor.isNull(_cursorIndexOfTenant2)) {
              _tmpTenant2 = null;
            } else {
              _tmpTenant2 = _cursor.getString(_cursorIndexOfTenant2);
            }
            // Arguments follow the entity constructor's parameter order, which must match the
            // twelve columns read above.
            _result = new PinnedConsumerAddressEntity(_tmpCity,_tmpPostcode,_tmpLatitude,_tmpLongitude,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressLine4,_tmpInserted,_tmpZoomLevel,_tmpMapMode,_tmpTenant2);
          } else {
            // No matching row yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even when mapping throws. After
          // release, the pooled statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAddressSimple(final String addressLine3, final String zipcode,
      final String address1, final String address2,
      Continuation<? super PinnedConsumerAddressEntity> continuation) {
    final String _sql = "SELECT * FROM pinned_consumer_address WHERE postcode = ? AND address_line1 = ? AND address_line2 =? AND address_line3 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in column order, not parameter order: zipcode goes to position 1
    // (postcode), and addressLine3, though declared first, goes to position 4 (address_line3). As
    // in findAddress, a null argument matches no row.
    if (zipcode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, zipcode);
    }
    if (address1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, address1);
    }
    if (address2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, address2);
    }
    if (addressLine3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, addressLine3);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PinnedConsumerAddressEntity>() {
      @Override
      public PinnedConsumerAddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line2");
          final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line3");
          final int _cursorIndexOfAddressLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line4");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomLevel");
          final int _cursorIndexOfMapMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMode");
          final int _cursorIndexOfTenant2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
          final PinnedConsumerAddressEntity _result;
          if(_cursor.moveToFirst()) {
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
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
            final String _tmpAddressLine4;
            if (_cursor.isNull(_cursorIndexOfAddressLine4)) {
              _tmpAddressLine4 = null;
            } else {
              _tmpAddressLine4 = _cursor.getString(_cursorIndexOfAddressLine4);
            }
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final float _tmpZoomLevel;
            _tmpZoomLevel = _cursor.getFloat(_cursorIndexOfZoomLevel);
            final MapType _tmpMapMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMapMode);
            _tmpMapMode = __MapType_stringToEnum(_tmp);
            final String _tmpTenant2;
            if (_cursor.isNull(_cursorIndexOfTenant2)) {
              _tmpTenant2 = null;
            } else {
              _tmpTenant2 = _cursor.getString(_cursorIndexOfTenant2);
            }
            _result = new PinnedConsumerAddressEntity(_tmpCity,_tmpPostcode,_tmpLatitude,_tmpLongitude,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressLine4,_tmpInserted,_tmpZoomLevel,_tmpMapMode,_tmpTenant2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Turns a map mode into the text stored in the mapMode column. Any constant not listed here
  // throws IllegalArgumentException, so a new enum constant needs a case here and in the reverse
  // converter.
  private String __MapType_enumToString(final MapType _value) {
    switch (_value) {
      case NORMAL: return "NORMAL";
      case SATELLITE: return "SATELLITE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the converter above. The match is exact and case-sensitive, so a stored value such
  // as normal in lower case throws IllegalArgumentException.
  private MapType __MapType_stringToEnum(final String _value) {
    switch (_value) {
      case "NORMAL": return MapType.NORMAL;
      case "SATELLITE": return MapType.SATELLITE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports that this DAO needs no external type converters, since map mode conversion is done by
  // the private methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
