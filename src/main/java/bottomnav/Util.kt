/*
 * Picks a search-results or splash destination from the latest recent search, and applies a
 * no-animation theme to an activity.
 */
package bottomnav

import androidx.appcompat.app.AppCompatActivity
import app.feature.GooglePlacesSearchFeature
import usecase.GetLatestRecentSearchUseCase
import app.geocoding.hasValidCoordinates
import app.nav.destination.IntentDestination
import app.splash2.SplashDestination
import search.serp.SerpDestination
import resources.R as ResourcesR

/**
 * Builds the search results destination from the most recent search,
 * falling back to the splash screen when there is none.
 */
internal suspend fun buildSerpDestination(
    getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    googlePlacesSearchFeature: GooglePlacesSearchFeature
): IntentDestination {

    val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
    if (recentSearch != null) {
        // The latitude/longitude variant is used only when the recent search has valid coordinates
        // and the Google Places feature is enabled. If either check fails, the postcode variant is
        // built instead.
        return if (recentSearch.hasValidCoordinates() && googlePlacesSearchFeature.isEnabled()) {
            SerpDestination(
                args = SerpDestination.Args.LatLong(
                    latitude = recentSearch.latitude,
                    longitude = recentSearch.longitude,
                    postcode = recentSearch.postcode,
                    title = recentSearch.addressLine1,
                    isMostRecentSearch = true,
                ),
            )
        } else {
            // This path carries only the postcode, dropping coordinates and the address title.
            // Both branches mark the result as the most recent search.
            SerpDestination(
                args = SerpDestination.Args.Postcode(
                    postcode = recentSearch.postcode,
                    isMostRecentSearch = true,
                )
            )
        }
    } else {
        return SplashDestination()
    }
}

/**
 * setTheme must run before the activity inflates its views for the theme to take effect.
 */
internal fun AppCompatActivity.applyNoAnimationTheme() {
    setTheme(ResourcesR.style.Theme_Jet_NoAnimation)
}
