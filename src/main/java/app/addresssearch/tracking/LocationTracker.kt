/*
 * Builds nine location event trackers once, at construction, and exposes report methods that each
 * forward to one of them. Most trackers receive the same SnowplowLocationFeature and
 * TrackerChannel. The restore tracker also gets the recent-search use case, and only
 * trackMostRecentSearch suspends. Several report methods share one tracker, and some call the very
 * same tracker method.
 */
package app.addresssearch.tracking

import javax.inject.Inject

import usecase.GetLatestRecentSearchUseCase
import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.location.tracking.LocationAddressRequestEventTracker
import app.location.tracking.LocationChangeEventTracker
import app.location.tracking.LocationDeeplinkEventTracker
import app.location.tracking.LocationHouseNumberModalEventsTracker
import app.location.tracking.LocationRestoreEventTracker
import app.location.tracking.LocationSearchCancelEventTracker
import app.location.tracking.LocationSearchClearEventTracker
import app.location.tracking.LocationSearchStartEventTracker
import app.location.tracking.LocationSearchSuccessEventTracker

class LocationTracker @Inject constructor(
    private val eventTracker: TrackerChannel,
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
) {
    private val geolocationTracker = LocationSearchClearEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val autocompleteTracker = LocationSearchCancelEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val postcodeTracker = LocationSearchStartEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val backgroundGeolocationTracker = LocationChangeEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val apiErrorTracker = LocationAddressRequestEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val savedAddressTracker = LocationSearchSuccessEventTracker(
        locationSnowplowFeature, eventTracker,
    )

    private val geocodingErrorTracker = LocationDeeplinkEventTracker(
        locationSnowplowFeature, eventTracker,
    )
    private val suggestionTracker = LocationHouseNumberModalEventsTracker(
        locationSnowplowFeature, eventTracker,
    )
    /**
     * Unlike the other trackers, this one takes the TrackerChannel first and the feature second,
     * plus the use case.
     */
    private val mostRecentSearchTracker = LocationRestoreEventTracker(
        eventTracker, locationSnowplowFeature, getMostRecentSearchUseCase,
    )

    fun reportApiError() = apiErrorTracker.trackRequest()

    fun reportBackgroundGeolocation() =
        backgroundGeolocationTracker.trackChange()

    fun reportGeocodingError() =
        geocodingErrorTracker.trackDeeplink()

    /**
     * suggestionTracker serves three report methods, mapped to shown, dismissed and confirmed in
     * that order.
     */
    fun reportNoSuggestions() =
        suggestionTracker.trackModalShown()

    fun reportRequestBeMoreSpecific() =
        suggestionTracker.trackModalDismissed()

    fun reportRequestMissingComponents() =
        suggestionTracker.trackModalConfirmed()

    /**
     * This is a suspend call, so it has to be made from a coroutine.
     */
    suspend fun trackMostRecentSearch() =
        mostRecentSearchTracker.trackRestore()

    fun reportAutocomplete() =
        autocompleteTracker.trackSearchCancel()

    fun reportGeolocation() =
        geolocationTracker.trackSearchClear()

    fun reportPostcode() =
        postcodeTracker.trackSearchStart()

    /**
     * This makes the same call as reportAddressSelected.
     */
    fun reportGeolocate() =
        savedAddressTracker.trackSearchSuccess()

    fun reportAddressSelected() =
        savedAddressTracker.trackSearchSuccess()

    /**
     * This makes the same call as reportGeolocation.
     */
    fun reportQueryCleared() =
        geolocationTracker.trackSearchClear()
}
