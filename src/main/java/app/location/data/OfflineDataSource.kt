/*
 * Suspending contract to load location history items and refresh their source.
 */
package app.location.data

import app.location.LocationHistoryNominatim

interface OfflineDataSource {
   suspend fun loadItems() : List<LocationHistoryNominatim>
   suspend fun refresh()
}
