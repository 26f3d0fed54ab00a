/*
 * Builds analytics events of type "SimpleV2" and hands them to the injected AnalyticsListener.
 * Four private builders each fix an event category and action. The first sends
 * engagement/form_search events with an optional integer value. The others send system events for
 * default_delivery_address and geocoding_quality, which also carry a screen name. Each public
 * method only picks a builder and supplies the label, the value or the screen. The injected
 * listener is the only state, and screens are read from RouteRegistry when the event is sent.
 */
package app.addresssearch.tracking

import javax.inject.Inject

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * The listener passed in here receives every event this class builds; nothing is buffered or kept
 * between calls.
 */
class AddressSearchTracker @Inject constructor(private val eventLogger: AnalyticsListener) {

    /**
     * Sends an engagement/form_search event.
     *
     * @param logger  the AnalyticsListener to send the event to
     * @param label   eventLabel string
     * @param value   eventValue integer (omit if null)
     */
    private fun sendEvent(
        logger: AnalyticsListener,
        label: String,
        value: Int?,
    ) {
        // For example, trackClickRecentAddress(2) yields the label click_recent_address with
        // eventValue 2. trackStart() yields the label start and no eventValue key at all, rather
        // than a zero.
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("eventCategory", "engagement")
            .putString("eventAction", "form_search")
            .putString("eventLabel", label)
            .also { b -> value?.let { b.putInt("eventValue", it) } }
            .build()
        // The listener comes in as a parameter, but every caller in this class passes eventLogger.
        logger.onEvent(event)
    }

    /**
     * Sends a system/default_delivery_address event.
     */
    private fun sendSystemEvent(methodology: String) {
        // The screen comes from RouteRegistry.menuInfo at send time, not from the caller.
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", RouteRegistry.menuInfo)
            .putString("eventCategory", "system")
            .putString("eventAction", "default_delivery_address")
            .putString("eventLabel", methodology)
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * Sends a system/geocoding_quality error event.
     */
    private fun sendGeocodingError(screen: String) {
        // The label is always the fixed string "error", which separates these events from the
        // quality events that share the geocoding_quality action.
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", screen)
            .putString("eventCategory", "system")
            .putString("eventAction", "geocoding_quality")
            .putString("eventLabel", "error")
            .build()
        eventLogger.onEvent(event)
    }

    /**
     * Sends a system/geocoding_quality event.
     */
    private fun sendGeocodingQuality(data: GeocodingQualityData, screen: String) {
        // The two scores are joined with a pipe, so accuracy 3 and matchScore 87 give the label
        // "3|87". A default GeocodingQualityData gives "0|0".
        val event = TrackingEvent.newBuilder("SimpleV2")
            .putString("screen", screen)
            .putString("eventCategory", "system")
            .putString("eventAction", "geocoding_quality")
            .putString("eventLabel", "${data.accuracy}|${data.matchScore}")
            .build()
        eventLogger.onEvent(event)
    }

    // --- engagement / form_search ---

    fun trackStart() =
        sendEvent(eventLogger, "start", null)

    /**
     * The error labels below share the "error_" prefix and carry no eventValue.
     */
    fun trackErrorRequestBeMoreSpecific() =
        sendEvent(eventLogger, "error_onrequestbemorespecific", null)

    fun trackErrorNoSuggestions() =
        sendEvent(eventLogger, "error_onnosuggestions", null)

    fun trackErrorRequestMissingComponents() =
        sendEvent(eventLogger, "error_onrequestmissingcomponents", null)

    fun trackValidGeolocate() =
        sendEvent(eventLogger, "valid_geolocate", null)

    fun trackValidGeolocateBackground() =
        sendEvent(eventLogger, "valid_geolocate_background", null)

    fun trackGeolocate() =
        sendEvent(eventLogger, "geolocate", null)

    fun trackGeolocateError() =
        sendEvent(eventLogger, "error_geolocate", null)

    fun trackErrorGeolocateBackground() =
        sendEvent(eventLogger, "error_geolocate_background", null)

    fun trackGeolocationBackground() =
        sendEvent(eventLogger, "geolocation_background", null)

    fun trackGeolocationCheckDetails() =
        sendEvent(eventLogger, "geolocation_check_details", null)

    fun trackValidAutocomplete() =
        sendEvent(eventLogger, "valid_autocomplete", null)

    fun trackValidAutocompleteApproximate() =
        sendEvent(eventLogger, "valid_autocomplete_approximate", null)

    fun trackReverseMissingStreet() =
        sendEvent(eventLogger, "reverse_missing_street", null)

    fun trackReverseMissingStreetNumber() =
        sendEvent(eventLogger, "reverse_missing_street_number", null)

    /**
     * The position goes out unchanged as eventValue, with no range check. The same holds for the
     * other position-taking methods below.
     */
    fun trackClickRecentAddress(position: Int) =
        sendEvent(eventLogger, "click_recent_address", position)

    fun trackClickRecentAddressApproximate(position: Int) =
        sendEvent(eventLogger, "click_recent_address_approximate", position)

    fun trackDeleteRecentAddress(position: Int) =
        sendEvent(eventLogger, "delete_recent_address", position)

    fun trackDeleteRecentAddressApproximate(position: Int) =
        sendEvent(eventLogger, "delete_recent_address_approximate", position)

    /**
     * Here eventValue is the number of addresses offered, not a list position.
     */
    fun trackDisplayDidYouMean(addressCount: Int) =
        sendEvent(eventLogger, "display_did_you_mean", addressCount)

    fun trackClickDidYouMean() =
        sendEvent(eventLogger, "click_did_you_mean", null)

    fun trackClickSavedAddressPinned() =
        sendEvent(eventLogger, "click_saved_address_pinned", null)

    fun trackClickSavedAddressGeocode() =
        sendEvent(eventLogger, "click_saved_address_geocode", null)

    /**
     * The label sent is recent_address_country_switch, with the position as eventValue.
     */
    fun trackRecentAddressBraneNex(position: Int) =
        sendEvent(eventLogger, "recent_address_country_switch", position)

    fun trackInternalBraneNexConfirmed() =
        sendEvent(eventLogger, "internal_country_switch_confirmed", null)

    fun trackInternalBraneNexCancelled() =
        sendEvent(eventLogger, "internal_country_switch_cancelled", null)

    fun trackExternalCountryNavigateConfirmed() =
        sendEvent(eventLogger, "external_country_navigate_confirmed", null)

    fun trackExternalCountryNavigateCancelled() =
        sendEvent(eventLogger, "external_country_navigate_cancelled", null)

    fun trackExternalDialogShown() =
        sendEvent(eventLogger, "external_dialog_shown", null)

    fun trackInternalDialogShown() =
        sendEvent(eventLogger, "internal_dialog_shown", null)

    fun trackCancel() =
        sendEvent(eventLogger, "cancel", null)

    fun trackClickShowAllSavedAddresses() =
        sendEvent(eventLogger, "click_show_all_saved_addresses", null)

    fun trackClickShowLessSavedAddresses() =
        sendEvent(eventLogger, "click_show_less_saved_addresses", null)

    // --- system / default_delivery_address ---

    fun trackNoMatchingAddress() =
        sendSystemEvent("no_matching_address")

    /**
     * These system events take no screen from the caller. sendSystemEvent reads
     * RouteRegistry.menuInfo at the moment of sending.
     */
    fun trackFullPostcodeMatch() =
        sendSystemEvent("full_postcode_match")

    fun trackNoSavedAddresses() =
        sendSystemEvent("no_saved_addresses")

    fun trackSearchAddressMatch() =
        sendSystemEvent("search_address_match")

    fun trackSearchAddressLastUsed() =
        sendSystemEvent("search_address_last_used")

    // --- system / geocoding_quality error ---

    fun trackGeocodingError() =
        sendGeocodingError(RouteRegistry.location)

    /**
     * This differs from trackGeocodingError only in the screen: it reads RouteRegistry.menuInfo,
     * whereas trackGeocodingError reads RouteRegistry.location.
     */
    fun trackGeocodingErrorDefault() =
        sendGeocodingError(RouteRegistry.menuInfo)

    // --- system / geocoding_quality event ---

    fun trackGeocodingQuality(data: GeocodingQualityData) =
        sendGeocodingQuality(data, RouteRegistry.location)

    /**
     * This uses the same label as trackGeocodingQuality, but the screen comes from
     * RouteRegistry.menuInfo instead of RouteRegistry.location.
     */
    fun trackGeocodingQualityDefault(data: GeocodingQualityData) =
        sendGeocodingQuality(data, RouteRegistry.menuInfo)

    /**
     * Although it sits after the system sections, this goes through sendEvent, so it is sent as
     * engagement/form_search.
     */
    fun trackUnsupportedCountryError() =
        sendEvent(eventLogger, "unsupported_country_error", null)

    /**
     * This is also sent as engagement/form_search, with no eventValue.
     */
    fun trackApiFullAddressFetchFailed() =
        sendEvent(eventLogger, "error_api_full_address_fetch_failed", null)
}
