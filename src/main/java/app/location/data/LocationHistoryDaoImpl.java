/*
 * Reads and clears the location_history table through Room for coroutine callers. loadItems
 * queries every row, newest first by timestamp, and maps each row to a LocationHistoryNominatim.
 * refresh deletes every row. Both hand a Callable to CoroutinesRoom.execute together with the
 * caller's Continuation and return what it returns. The two methods share the RoomDatabase and one
 * SharedSQLiteStatement for the delete, and the anonymous callables reach both through the static
 * accessors.
 */
package app.location.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.location.LocationHistoryNominatim;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LocationHistoryDaoImpl implements OfflineDataSource {
    private final RoomDatabase database;
    /**
     * Reused across refresh calls. acquire hands out the compiled DELETE and release returns it,
     * so every acquire must be matched by a release, as refresh does in its outer finally.
     */
    private final SharedSQLiteStatement deleteStatement;

    public LocationHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // The DELETE takes no bind arguments, so the same statement text serves every call.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM location_history";
            }
        };
    }

    /**
     * Package-private static accessors that the anonymous Callables below use to reach the private
     * fields of the enclosing instance.
     */
    static RoomDatabase getDatabase(LocationHistoryDaoImpl locationHistoryDaoImpl) {
        return locationHistoryDaoImpl.database;
    }

    static SharedSQLiteStatement getDeleteStatement(LocationHistoryDaoImpl locationHistoryDaoImpl) {
        return locationHistoryDaoImpl.deleteStatement;
    }

    /**
     * Room asks each DAO for the type converters it needs, and an empty list means none are
     * required here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object loadItems(Continuation<? super List<LocationHistoryNominatim>> continuation) {
        // The second argument is the number of bind arguments, which is zero for this fixed query.
        // The pooled query object must be released exactly once, and the finally below does that.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location_history ORDER BY timestamp DESC", 0);
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The false flag runs the read without wrapping it in a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LocationHistoryNominatim>>() {
            @Override
            public List<LocationHistoryNominatim> call() throws Exception {
                // The cursor is opened inside the callable so the read runs where CoroutinesRoom.execute schedules
                // it.
                Cursor cursor = androidx.room.util.DBUtil.query(LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this), query, false, null);
                try {
                    // Each index is looked up once, before the loop. getColumnIndexOrThrow throws
                    // IllegalArgumentException if the table lacks a column, so a schema mismatch
                    // fails before any row is mapped.
                    int queryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "query");
                    int isoCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isoCode");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int streetIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int postcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postcode");
                    int deliveryAreaIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deliveryAreaId");
                    int deliveryAreaNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deliveryAreaName");
                    int cityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int houseNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "houseNumber");
                    int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Presized to the row count. An empty table gives an empty list, never null.
                    List<LocationHistoryNominatim> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String queryText = cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex);
                        String isoCode;
                        if (cursor.isNull(isoCodeIndex)) {
                            isoCode = null;
                        } else {
                            isoCode = cursor.getString(isoCodeIndex);
                        }
                        // A boxed Double lets a NULL coordinate stay null instead of being read as
                        // a number.
                        Double latitude;
                        if (cursor.isNull(latitudeIndex)) {
                            latitude = null;
                        } else {
                            latitude = cursor.getDouble(latitudeIndex);
                        }
                        Double longitude;
                        if (cursor.isNull(longitudeIndex)) {
                            longitude = null;
                        } else {
                            longitude = cursor.getDouble(longitudeIndex);
                        }
                        LocationHistoryNominatim locationHistoryNominatim = new LocationHistoryNominatim(queryText, isoCode, latitude, longitude);
                        locationHistoryNominatim.setImportance(cursor.getInt(idIndex));
                        locationHistoryNominatim.setRoad(cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex));
                        locationHistoryNominatim.setCity(cursor.isNull(postcodeIndex) ? null : cursor.getString(postcodeIndex));
                        locationHistoryNominatim.setState(cursor.isNull(deliveryAreaIdIndex) ? null : cursor.getString(deliveryAreaIdIndex));
                        locationHistoryNominatim.setPostcode(cursor.isNull(deliveryAreaNameIndex) ? null : cursor.getString(deliveryAreaNameIndex));
                        locationHistoryNominatim.setHouseNumber(cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex));
                        locationHistoryNominatim.setNeighbourhood(cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex));
                        locationHistoryNominatim.setTimestamp(cursor.getLong(timestampIndex));
                        arrayList.add(locationHistoryNominatim);
                    }
                    return arrayList;
                } finally {
                    // Runs both on success and on exception: the cursor is closed and the query is
                    // returned to its pool, so neither may be used after this point.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    // Clears the whole location history inside a single transaction.
    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        // The true flag marks this call as a transaction, and, unlike loadItems, no cancellation
        // signal is given.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released in the outer finally, so the
                // statement goes back even if beginTransaction throws.
                SupportSQLiteStatement statement = LocationHistoryDaoImpl.getDeleteStatement(LocationHistoryDaoImpl.this).acquire();
                try {
                    LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This call is only reached when the delete did not throw. If it throws, the
                        // finally still ends the transaction without it.
                        LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful ran. Otherwise
                        // the delete is rolled back and the exception propagates out of call().
                        LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).endTransaction();
                    }
                } finally {
                    LocationHistoryDaoImpl.getDeleteStatement(LocationHistoryDaoImpl.this).release(statement);
                }
            }
        }, continuation);
    }
}
