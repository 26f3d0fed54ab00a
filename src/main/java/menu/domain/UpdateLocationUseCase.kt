package menu.domain

import com.renvalio.menu.model.GeoLocationInfo
import com.renvalio.menu.model.MenuQuery
import app.menu.telemetry.MenuLogger
import usecase.GetLatestRecentSearchUseCase
import app.geocoding.RecentSearch
import app.geocoding.hasValidCoordinates
import app.basket.presentation.SearchLocationMapper
import javax.inject.Inject

/**
 * Updates the location info within the MenuQuery based on the most recently used Location Search
 */
class UpdateLocationUseCase @Inject constructor(
  private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
  private val searchTypeResolver: SearchLocationMapper,
  private val menuLogger: MenuLogger
) {

  suspend fun updateLocation(menuQuery: MenuQuery): MenuQuery {
    val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()

    // With no recent search the query comes back unchanged after logging, so callers always get a
    // usable query.
    if (recentSearch == null) {
      menuLogger.logMessage("Recent search is null")
    } else {
      // Replaces search type, area and geo location together so they all describe the same recent
      // search.
      return menuQuery.copy(
        locationInfo = menuQuery.locationInfo.copy(
          searchType = searchTypeResolver.searchLocationType(true),
          areaId = recentSearch.postcode,
          geoLocation = recentSearch.toGeoLocationInfo()
        )
      )
    }

    return menuQuery
  }

  /**
   * Geo location is set only when the recent search has valid coordinates, otherwise it is left null.
   */
  private fun RecentSearch.toGeoLocationInfo(): GeoLocationInfo? = if (hasValidCoordinates()) {
    GeoLocationInfo(latitude, longitude)
  } else {
    null
  }
}
