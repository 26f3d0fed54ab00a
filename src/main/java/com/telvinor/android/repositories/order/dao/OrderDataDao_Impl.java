/*
 * Stores and reads OrderData rows in the SQLite table current_orders through a Room RoomDatabase,
 * implementing OrderDataDao. The constructor prepares three reusable statements: an insertion
 * adapter that binds all 25 columns in a fixed order, a delete keyed by orderNumber, and an
 * unconditional delete. Each write method acquires its statement, runs it inside its own
 * transaction and releases it in a finally block. get builds a one-argument SELECT and maps the
 * first matching row back into an OrderData through its 25-argument constructor, or returns null.
 * Every public method first calls assertNotSuspendingTransaction, so all of them are blocking
 * calls.
 */
package com.telvinor.android.repositories.order.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.order.model.OrderData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDataDao_Impl implements OrderDataDao {
  // The single database handle that every statement, query and transaction in this class goes
  // through; it is fixed at construction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the per-entity binder; insert reuses this one adapter for
  // every call.
  private final EntityInsertionAdapter<OrderData> __insertionAdapterOfOrderData;

  // Shared statement for deleting by order number; each use must pair acquire with release so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement for clearing the whole table, with the same acquire/release discipline as the
  // delete-by-number statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; their SQL text is supplied through the createQuery
  // overrides below, and nothing is executed here.
  public OrderDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderData = new EntityInsertionAdapter<OrderData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique or primary key
        // replace that row instead of failing. The column list fixes the placeholder order that
        // bind must follow: orderId is placeholder 1 and timestamp is placeholder 25.
        return "INSERT OR REPLACE INTO `current_orders` (`orderId`,`orderNumber`,`orderInformation`,`foodTrackerUrl`,`foodTrackerShareUrl`,`clientId`,`adjustClientId`,`restaurantId`,`paymentMethodId`,`isSavedPayment`,`userAddressId`,`streetAndHouseNumber`,`postcode`,`city`,`accessCode`,`apartmentName`,`door`,`entrance`,`flatNumber`,`floor`,`intercom`,`stock`,`companyName`,`date`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderData value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderNumber());
        }
        if (value.getOrderInformation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderInformation());
        }
        if (value.getFoodTrackerUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFoodTrackerUrl());
        }
        if (value.getFoodTrackerShareUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFoodTrackerShareUrl());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientId());
        }
        if (value.getAdjustClientId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdjustClientId());
        }
        if (value.getRestaurantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRestaurantId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; get converts it back by
        // testing for non-zero, so any non-zero value reads as true.
        final int _tmp = value.isSavedPayment() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUserAddressId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCompanyName());
        }
        // date is a nullable Long and may be stored as NULL, while timestamp below is a primitive
        // long and is always bound as a number.
        if (value.getDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDate());
        }
        stmt.bindLong(25, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the order number; every row whose orderNumber equals it is
        // removed.
        final String _query = "DELETE FROM current_orders WHERE orderNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in current_orders is removed.
        final String _query = "DELETE FROM current_orders";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderData orderData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderData.insert(orderData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String orderNumber) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the argument is bound before the transaction starts,
    // and the statement is released in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL here matches no row, because SQL equality with NULL is never true, so a null
    // order number deletes nothing.
    if (orderNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNumber);
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement returns to the holder
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public OrderData get(final String orderNumber) {
    final String _sql = "SELECT * FROM current_orders WHERE orderNumber = ?";
    // Obtains a query object sized for one bind argument; it is released in the finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which no row can equal, so the query returns no rows and the
    // method yields null.
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor first and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws instead of reading the wrong data.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInformation");
      final int _cursorIndexOfFoodTrackerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "foodTrackerUrl");
      final int _cursorIndexOfFoodTrackerShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "foodTrackerShareUrl");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfAdjustClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustClientId");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
      final int _cursorIndexOfIsSavedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedPayment");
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final OrderData _result;
      // Only the first row is read; if several rows share the order number, the rest are ignored.
      // An empty result takes the else branch and returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderId;
        // Each nullable text column is checked with isNull first, so a stored NULL comes back as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final String _tmpOrderInformation;
        if (_cursor.isNull(_cursorIndexOfOrderInformation)) {
          _tmpOrderInformation = null;
        } else {
          _tmpOrderInformation = _cursor.getString(_cursorIndexOfOrderInformation);
        }
        final String _tmpFoodTrackerUrl;
        if (_cursor.isNull(_cursorIndexOfFoodTrackerUrl)) {
          _tmpFoodTrackerUrl = null;
        } else {
          _tmpFoodTrackerUrl = _cursor.getString(_cursorIndexOfFoodTrackerUrl);
        }
        final String _tmpFoodTrackerShareUrl;
        if (_cursor.isNull(_cursorIndexOfFoodTrackerShareUrl)) {
          _tmpFoodTrackerShareUrl = null;
        } else {
          _tmpFoodTrackerShareUrl = _cursor.getString(_cursorIndexOfFoodTrackerShareUrl);
        }
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        final String _tmpAdjustClientId;
        if (_cursor.isNull(_cursorIndexOfAdjustClientId)) {
          _tmpAdjustClientId = null;
        } else {
          _tmpAdjustClientId = _cursor.getString(_cursorIndexOfAdjustClientId);
        }
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        final boolean _tmpIsSavedPayment;
        final int _tmp;
        // Reverses the 1/0 encoding used in bind: for example, a stored 1 gives true and a stored
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSavedPayment);
        _tmpIsSavedPayment = _tmp != 0;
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
        // Read into a boxed Long so that a stored NULL stays null instead of becoming 0.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final long _tmpTimestamp;
        // Read as a primitive long with no null check, mirroring bind, which always writes this
        // column.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The argument order must match OrderData's constructor exactly; the types alone do not
        // catch swapped string arguments.
        _result = new OrderData(_tmpOrderId,_tmpOrderNumber,_tmpOrderInformation,_tmpFoodTrackerUrl,_tmpFoodTrackerShareUrl,_tmpClientId,_tmpAdjustClientId,_tmpRestaurantId,_tmpPaymentMethodId,_tmpIsSavedPayment,_tmpUserAddressId,_tmpStreetAndHouseNumber,_tmpPostcode,_tmpCity,_tmpAccessCode,_tmpApartmentName,_tmpDoor,_tmpEntrance,_tmpFlatNumber,_tmpFloor,_tmpIntercom,_tmpStock,_tmpCompanyName,_tmpDate,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to its pool, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string, number or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
