/*
 * Turns the latest recent search into a CaloriesInfo. The lookup runs on the IO context, and a
 * single when expression picks a coordinate redirect, a postcode redirect or no result.
 */
package com.renvalio.navigation.redirect

import app.feature.GooglePlacesSearchFeature
import app.geocoding.hasValidCoordinates
import coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext
import usecase.GetLatestRecentSearchUseCase

class GetRedirectEvent @Inject constructor(
        private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
        private val googlePlacesSearchFeature: GooglePlacesSearchFeature,
        private val dispatchers: CoroutineContexts,
) {

    suspend operator fun invoke() =
            withContext(dispatchers.ioContext) {
                val postcodeInfo = getMostRecentSearchUseCase.getLatestRecentSearch()
                when {
                    // A missing recent search returns NoResult, which the activity handles by
                    // sending the user to the splash screen.
                    postcodeInfo == null -> CaloriesInfo.NoResult
                    // Coordinates are used only when they are valid and the places search feature
                    // is enabled. If either check fails, the postcode branch below runs, so an
                    // invalid position with the feature on still redirects by postcode.
                    postcodeInfo.hasValidCoordinates() && googlePlacesSearchFeature.isEnabled() ->
                        CaloriesInfo.RedirectLocation.LatLong(
                            latitude = postcodeInfo.latitude,
                            longitude = postcodeInfo.longitude,
                            postcode = postcodeInfo.postcode,
                            city = postcodeInfo.city
                        )

                    else -> CaloriesInfo.RedirectLocation.PostCode(
                        postcodeInfo.postcode
                    )
                }
            }
}
