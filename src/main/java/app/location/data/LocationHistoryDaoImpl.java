package app.location.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.location.LocationHistoryNominatim;

import d6.f_2;
import d6.s_2;
import d6.v_2;
import d6.y_2;

import h6.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mv0.g0_2;

import qv0.d_2;

/**
 * Reads and clears the location_history table.
 */
public final class LocationHistoryDaoImpl implements OfflineDataSource {
    private final s_2 database;
    private final y_2 deleteStatement;

    public LocationHistoryDaoImpl(s_2 database) {
        this.database = database;
        // The delete statement is created once and reused by every refresh call.
        this.deleteStatement = new y_2(database) {
            @Override
            public String e() {
                return "DELETE FROM location_history";
            }
        };
    }

    static s_2 getDatabase(LocationHistoryDaoImpl locationHistoryDaoImpl) {
        return locationHistoryDaoImpl.database;
    }

    static y_2 getDeleteStatement(LocationHistoryDaoImpl locationHistoryDaoImpl) {
        return locationHistoryDaoImpl.deleteStatement;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object loadItems(d_2<? super List<LocationHistoryNominatim>> continuation) {
        // Newest entries come first. Zero bind arguments are passed because the query has no
        // placeholders.
        final v_2 query = v_2.c("SELECT * FROM location_history ORDER BY timestamp DESC", 0);
        CancellationSignal cancellationSignal = f6.b_2.a();
        return f_2.a(this.database, false, cancellationSignal, new Callable<List<LocationHistoryNominatim>>() {
            @Override
            public List<LocationHistoryNominatim> call() throws Exception {
                // The cursor is opened inside the callable so the read runs where f_2.a schedules
                // it.
                Cursor cursor = f6.b_2.c(LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this), query, false, null);
                try {
                    int queryIndex = f6.a_2.d(cursor, "query");
                    int isoCodeIndex = f6.a_2.d(cursor, "isoCode");
                    int latitudeIndex = f6.a_2.d(cursor, "latitude");
                    int longitudeIndex = f6.a_2.d(cursor, "longitude");
                    int idIndex = f6.a_2.d(cursor, "id");
                    int streetIndex = f6.a_2.d(cursor, "street");
                    int postcodeIndex = f6.a_2.d(cursor, "postcode");
                    int deliveryAreaIdIndex = f6.a_2.d(cursor, "deliveryAreaId");
                    int deliveryAreaNameIndex = f6.a_2.d(cursor, "deliveryAreaName");
                    int cityIndex = f6.a_2.d(cursor, "city");
                    int houseNumberIndex = f6.a_2.d(cursor, "houseNumber");
                    int timestampIndex = f6.a_2.d(cursor, "timestamp");
                    // Presizing to the row count avoids regrowing the list. An empty table yields
                    // an empty list, never null.
                    List<LocationHistoryNominatim> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so SQL NULL stays null
                        // instead of becoming an empty string or 0.
                        String queryText = cursor.isNull(queryIndex) ? null : cursor.getString(queryIndex);
                        String isoCode;
                        if (cursor.isNull(isoCodeIndex)) {
                            isoCode = null;
                        } else {
                            isoCode = cursor.getString(isoCodeIndex);
                        }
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
                        // The id and timestamp columns are read without a null check, so a NULL
                        // there comes back as 0.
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
                    // The cursor is closed and the query released even when mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    // Clears the whole location history inside a single transaction.
    @Override
    public Object refresh(d_2<? super g0_2> continuation) {
        return f_2.b(this.database, true, new Callable<g0_2>() {
            @Override
            public g0_2 call() throws Exception {
                // The statement is acquired outside both try blocks so the outer finally always
                // has something to hand back.
                k_2 statement = LocationHistoryDaoImpl.getDeleteStatement(LocationHistoryDaoImpl.this).b();
                try {
                    LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).e();
                    try {
                        statement.K();
                        // This call is only reached when K() did not throw. If it throws, the
                        // finally still runs i() without it.
                        LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).C();
                        return g0_2.a;
                    } finally {
                        LocationHistoryDaoImpl.getDatabase(LocationHistoryDaoImpl.this).i();
                    }
                } finally {
                    // The statement is always handed back to deleteStatement, whether the delete
                    // succeeded or failed.
                    LocationHistoryDaoImpl.getDeleteStatement(LocationHistoryDaoImpl.this).h(statement);
                }
            }
        }, continuation);
    }
}
