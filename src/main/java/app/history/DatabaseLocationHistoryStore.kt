/*
 * Implements LocationHistoryStore over the database's location DAO. Reads return loadItems results
 * directly, and clearLocations calls the DAO's refresh.
 */
package app.history

import app.location.LocationHistoryNominatim
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase

public class DatabaseLocationHistoryStore(
    database: LocationHistoryDatabase
) : LocationHistoryStore {

    private val dao = database.locationDao

    override suspend fun getRecentLocations(): List<LocationHistoryNominatim> {
        return dao.loadItems()
    }

    override suspend fun clearLocations() {
        dao.refresh()
    }
}
