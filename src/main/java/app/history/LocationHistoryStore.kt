/*
 * Declares suspending read and clear operations for recent location history.
 */
package app.history

import app.location.LocationHistoryNominatim

public interface LocationHistoryStore {
    public suspend fun getRecentLocations(): List<LocationHistoryNominatim>
    public suspend fun clearLocations()
}
