package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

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

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for the delivery_note table, keyed by countryIso and deliveryAreaId;
 * every method returns through a coroutine Continuation.
 */
public final class DeliveryNoteDao_Impl implements DeliveryNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryNoteEntity> __insertionAdapterOfDeliveryNoteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryNotes;

  public DeliveryNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryNoteEntity = new EntityInsertionAdapter<DeliveryNoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `delivery_note` (`countryIso`,`deliveryAreaId`,`deliveryNote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryNoteEntity value) {
        stmt.bindString(1, value.getCountryIso());
        stmt.bindString(2, value.getDeliveryAreaId());
        stmt.bindString(3, value.getDeliveryNote());
      }
    };
    this.__preparedStmtOfDeleteDeliveryNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?";
      }
    };
    this.__preparedStmtOfDeleteDeliveryNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM delivery_note";
      }
    };
  }

  @Override
  public Object insertDeliveryNote(final DeliveryNoteEntity deliveryNote,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeliveryNoteEntity.insertAndReturnId(deliveryNote);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDeliveryNote(final String deliveryAreaId, final String countryIso,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryNote.acquire();
        _stmt.bindString(1, deliveryAreaId);
        _stmt.bindString(2, countryIso);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDeliveryNote.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDeliveryNotes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryNotes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDeliveryNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeliveryNote(final String deliveryAreaId, final String countryIso,
      final Continuation<? super DeliveryNoteEntity> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ? LIMIT 1", 2);
    _statement.bindString(1, deliveryAreaId);
    _statement.bindString(2, countryIso);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeliveryNoteEntity>() {
      @Override
      public DeliveryNoteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
          if (_cursor.moveToFirst()) {
            return new DeliveryNoteEntity(_cursor.getString(_cursorIndexOfCountryIso), _cursor.getString(_cursorIndexOfDeliveryAreaId), _cursor.getString(_cursorIndexOfDeliveryNote));
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
