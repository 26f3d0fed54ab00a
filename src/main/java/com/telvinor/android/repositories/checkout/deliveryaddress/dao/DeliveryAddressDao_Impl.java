/*
 * Stores delivery addresses in the delivery_address table of a Room database and gives Kotlin
 * callers suspendable insert, update, clear and lookup operations through a Continuation
 * parameter. The constructor builds three reusable statement holders tied to the shared database.
 * Each write method runs its statement through CoroutinesRoom.execute inside an explicit
 * transaction, which commits only if setTransactionSuccessful is reached. The lookup binds its two
 * arguments before the coroutine starts, reads at most one row and maps the fifteen string columns
 * back into a DeliveryAddressData. The upsert path hands control to the interface's default
 * implementation, with this DAO as receiver.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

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

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DeliveryAddressDao over a single RoomDatabase; every field is final and assigned once
 * in the constructor.
 */
public final class DeliveryAddressDao_Impl implements DeliveryAddressDao {
  /**
   * Database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row with INSERT OR ABORT; used only by insertDeliveryAddressData.
   */
  private final EntityInsertionAdapter<DeliveryAddressData> __insertionAdapterOfDeliveryAddressData;

  /**
   * Rewrites every column of the row whose countryIso and deliveryAreaId match the object's; used
   * only by updateDeliveryAddressData.
   */
  private final EntityDeletionOrUpdateAdapter<DeliveryAddressData> __updateAdapterOfDeliveryAddressData;

  /**
   * Parameterless DELETE of every row; its compiled statement is acquired and released around each
   * clearDeliveryAddress call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDeliveryAddress;

  /**
   * Only the holder objects are created here and no SQL is executed; the query text is supplied to
   * Room through each createQuery override.
   */
  public DeliveryAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryAddressData = new EntityInsertionAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 15 follow the column list order, and bind below must keep
        // exactly that order. Under OR ABORT, a constraint conflict makes SQLite abort the
        // statement and the driver throw, so the surrounding transaction ends without being marked
        // successful.
        return "INSERT OR ABORT INTO `delivery_address` (`countryIso`,`deliveryAreaId`,`userAddressId`,`streetAndHouseNumber`,`postcode`,`city`,`accessCode`,`apartmentName`,`door`,`entrance`,`flatNumber`,`floor`,`intercom`,`stock`,`companyName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
        // Each field is checked for null because bindString rejects a null value; a null field is
        // stored as SQL NULL instead. For example, an address with no door binds NULL at position
        // 9, while the other fourteen positions receive their strings.
        if (value.getCountryIso() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryAreaId());
        }
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
      }
    };
    // Shares the field-to-position mapping of the insertion adapter for positions 1 to 15 and adds
    // two more positions for the row selector.
    this.__updateAdapterOfDeliveryAddressData = new EntityDeletionOrUpdateAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values would clash with a uniqueness constraint on
        // another row, SQLite deletes that other row rather than failing. The WHERE clause takes
        // its two values from positions 16 and 17.
        return "UPDATE OR REPLACE `delivery_address` SET `countryIso` = ?,`deliveryAreaId` = ?,`userAddressId` = ?,`streetAndHouseNumber` = ?,`postcode` = ?,`city` = ?,`accessCode` = ?,`apartmentName` = ?,`door` = ?,`entrance` = ?,`flatNumber` = ?,`floor` = ?,`intercom` = ?,`stock` = ?,`companyName` = ? WHERE `countryIso` = ? AND `deliveryAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
        if (value.getCountryIso() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryAreaId());
        }
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        // Positions 16 and 17 reuse the object's own countryIso and deliveryAreaId for the WHERE
        // clause. The row updated is therefore the one whose two values already equal the
        // object's, and those two columns are set to the values they already hold. If either value
        // is null, "= NULL" is never true in SQL, so no row is updated.
        if (value.getCountryIso() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliveryAreaId());
        }
      }
    };
    this.__preparedStmtOfClearDeliveryAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so nothing is bound before execution.
        final String _query = "DELETE FROM delivery_address";
        return _query;
      }
    };
  }

  /**
   * Inserts one address and resolves to the row id returned by the insertion adapter. Passing true
   * to CoroutinesRoom.execute marks the work as transactional, so Room runs it on its transaction
   * executor.
   */
  @Override
  public Object insertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction wraps a single statement. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back
        // before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeliveryAddressData.insertAndReturnId(deliveryAddress);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows changed, which is 0 when no stored row matches the argument's
   * countryIso and deliveryAreaId; in that case nothing is inserted.
   */
  @Override
  public Object updateDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the object through the update adapter's bind and returns the affected-row
          // count, which is added to a total that starts at zero.
          _total +=__updateAdapterOfDeliveryAddressData.handle(deliveryAddress);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row in delivery_address and resolves to Unit; clearing an empty table is not an
   * error.
   */
  @Override
  public Object clearDeliveryAddress(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to its shared holder whether the delete succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeliveryAddress.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDeliveryAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one address by area id and country code and resolves to it, or to null when no row
   * matches. A null argument is bound as SQL NULL, and because "= NULL" never matches, such a call
   * always resolves to null.
   */
  @Override
  public Object getDeliveryAddressDataByIdAndIso(final String deliveryAreaId, final String countryIso,
      final Continuation<? super DeliveryAddressData> continuation) {
    // Placeholder 1 takes deliveryAreaId and placeholder 2 takes countryIso, so the bindings below
    // must follow this SQL order rather than the column order of the insert and update statements.
    final String _sql = "SELECT * FROM delivery_address WHERE deliveryAreaId = ? AND countryIso = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deliveryAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryAreaId);
    }
    _argIndex = 2;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled. The false argument marks the read as non-transactional.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeliveryAddressData>() {
      @Override
      public DeliveryAddressData call() throws Exception {
        // The cursor and the pooled query are both released in finally, so each call consumes its
        // acquired RoomSQLiteQuery once; the query object must not be used after that.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each call rather than assumed from SELECT *,
          // so a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddressId");
          final int _cursorIndexOfStreetAndHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAndHouseNumber");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentName");
          final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final DeliveryAddressData _result;
          // Only the first row is read; if several rows share the two values, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpCountryIso;
            // Mirrors the null handling on the binding side: an SQL NULL becomes a Java null
            // instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpUserAddressId;
            if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
              _tmpUserAddressId = null;
            } else {
              _tmpUserAddressId = _cursor.getString(_cursorIndexOfUserAddressId);
            }
            final String _tmpStreetAndHouseNumber;
            if (_cursor.isNull(_cursorIndexOfStreetAndHouseNumber)) {
              _tmpStreetAndHouseNumber = null;
            } else {
              _tmpStreetAndHouseNumber = _cursor.getString(_cursorIndexOfStreetAndHouseNumber);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            final String _tmpApartmentName;
            if (_cursor.isNull(_cursorIndexOfApartmentName)) {
              _tmpApartmentName = null;
            } else {
              _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
            }
            final String _tmpDoor;
            if (_cursor.isNull(_cursorIndexOfDoor)) {
              _tmpDoor = null;
            } else {
              _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
            }
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            final String _tmpFlatNumber;
            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
              _tmpFlatNumber = null;
            } else {
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpIntercom;
            if (_cursor.isNull(_cursorIndexOfIntercom)) {
              _tmpIntercom = null;
            } else {
              _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
            }
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            // Values are passed in table column order, which has to match the parameter order of
            // DeliveryAddressData's constructor.
            _result = new DeliveryAddressData(_tmpCountryIso,_tmpDeliveryAreaId,_tmpUserAddressId,_tmpStreetAndHouseNumber,_tmpPostcode,_tmpCity,_tmpAccessCode,_tmpApartmentName,_tmpDoor,_tmpEntrance,_tmpFlatNumber,_tmpFloor,_tmpIntercom,_tmpStock,_tmpCompanyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run even when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Delegates to the interface's DefaultImpls holder and passes this instance, so that default
   * body can call the other methods of this DAO; the result comes from that body.
   */
  @Override
  public Object upsertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Integer> continuation) {
    return DeliveryAddressDao.DefaultImpls.upsertDeliveryAddressData(DeliveryAddressDao_Impl.this, deliveryAddress, continuation);
  }

  /**
   * Returns an empty list because no type converters are needed: every column is written and read
   * as a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
