/*
 * Reports a location restore by reading the latest recent search and sending its address type and
 * address id as a restore event, only when the Snowplow location feature is enabled.
 */
package app.location.tracking

import app.feature.SnowplowLocationFeature
import app.firebase.TrackerChannel
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import app.location.tracking.events.LocationRestoreEvent
import usecase.GetLatestRecentSearchUseCase
import com.privomex.analytics.model.cust.location.ContextLocationV1_0_0

class LocationRestoreEventTracker(
    private val eventTracker: TrackerChannel,
    private val locationSnowplowFeature: SnowplowLocationFeature,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase
): () -> String by { "LocationRestoreEventTracker" } {

    // Saved addresses count as ADDRESSBOOK and every other source, UNKNOWN included, as RECENT;
    // the when has no else branch, so a new AddressType value must be mapped here.
    private fun RecentSearch.toAddressType() = when (this.addressType) {
        AddressType.GOOGLE_PLACES,
        AddressType.POSTCODE,
        AddressType.UNKNOWN
        -> ContextLocationV1_0_0.AddressType.RECENT
        AddressType.SAVED_ADDRESS -> ContextLocationV1_0_0.AddressType.ADDRESSBOOK
    }

    suspend fun trackRestore() {
        if (!locationSnowplowFeature.isEnabled()) {
            return
        }
        // With no recent search nothing is sent.
        getMostRecentSearchUseCase.getLatestRecentSearch()?.let {
            eventTracker.trackEvent(
                LocationRestoreEvent(
                    addressType = it.toAddressType(),
                    postALongId = it.addressId
                )
            )
        }
    }
}
