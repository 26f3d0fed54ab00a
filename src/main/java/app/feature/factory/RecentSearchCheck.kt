/*
 * Looks up the latest recent search and reports it either as a success, holding coordinates or
 * just a postcode, or as an error with no payload when there is no recent search.
 */
package app.feature.factory

import app.feature.GooglePlacesSearchFeature
import app.geocoding.hasValidCoordinates
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import usecase.GetLatestRecentSearchUseCase

class RecentSearchCheck(
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val googlePlacesSearchFeature: GooglePlacesSearchFeature,
) {

    suspend operator fun invoke(): Result2<Unit, RecentSearchResult> {
        val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
        val latLongEnabled = googlePlacesSearchFeature.isEnabled()

        return when {
            recentSearch == null -> Unit.asError()
            // Coordinates are used only if the search has valid coordinates and the places feature
            // is enabled; for example, valid coordinates with the feature off fall through to a
            // Postcode-only result.
            recentSearch.hasValidCoordinates() && latLongEnabled -> (
                RecentSearchResult.LatLong(
                    postcode = recentSearch.postcode,
                    latitude = recentSearch.latitude,
                    longitude = recentSearch.longitude,
                )
            ).asSuccess()

            else -> RecentSearchResult.Postcode(postcode = recentSearch.postcode).asSuccess()
        }
    }

    sealed class RecentSearchResult {
        data class LatLong(val postcode: String, val latitude: Double, val longitude: Double) : RecentSearchResult()
        data class Postcode(val postcode: String) : RecentSearchResult()
    }
}
