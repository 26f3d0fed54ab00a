package com.telvinor.android.repositories.dinein.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.dinein.model.DineInOrderData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.List;

/**
 * Room data access for the dine_in_order table. Every method blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DineInOrderDao_Impl implements DineInOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DineInOrderData> __insertionAdapterOfDineInOrderData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DineInOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDineInOrderData = new EntityInsertionAdapter<DineInOrderData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dine_in_order` (`orderNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInOrderData value) {
        if (value.getOrderNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dine_in_order";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DineInOrderData dineInOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDineInOrderData.insertAndReturnId(dineInOrder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object get(final String orderNumber, final Continuation<? super DineInOrderData> continuation) {
    final String _sql = "SELECT * FROM dine_in_order WHERE orderNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DineInOrderData>() {
      @Override
      public DineInOrderData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final DineInOrderData _result;
          if (_cursor.moveToFirst()) {
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            _result = new DineInOrderData(_tmpOrderNumber);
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

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
