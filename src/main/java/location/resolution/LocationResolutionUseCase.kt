package location.resolution

import javax.inject.Inject
import geodata.AddressDetailsProperties
import app.addresssearch.tracking.AddressSearchTracker
import app.addresssearch.tracking.toQualityData
import app.factory.MapValidationFlagProvider
import app.feature.AuCheckoutAddressFeature
import app.geocoding.DeliveryAddressDetails
import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodeMatchQuality
import app.geocoding.GeocodeProvider
import app.geocoding.GeocodingMethod
import app.geocoding.GeocodingResponse
import app.geocoding.isMapValidationAllowed
import app.geocoding.isValid
import app.geocoding.toDeliveryAddressGeolocation
import app.geocoding.toProvider
import app.platform.ServiceAvailabilityChecker
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.doUntilSuccess
import app.result.getOrElse
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.DeliveryAddressGeolocation
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress
import geocoding2.GeolocationRepository
import location.error.LocationError
import order.types.OrderType
import partial.suspendBindFirst1
import app.address4.AddressInput
import app.cyridor.PinnedConsumerAddressRepository
import usecase.GetLatestRecentSearchUseCase

class LocationResolutionUseCase @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val checkoutAddressAuFeature: AuCheckoutAddressFeature,
    private val pinnedConsumerAddressRepository: PinnedConsumerAddressRepository,
    private val locationEventTracker: AddressSearchTracker,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
    private val allowMapValidationForAllAddressesFeature: MapValidationFlagProvider,
) {

    /**
     * The flag is read once per use case instance and reused by resolvePinnedLocation, so a change
     * to it after first use is not seen here.
     */
    private val mapValidationEnabled by lazy {
        checkoutAddressAuFeature.isEnabled()
    }

    /**
     * Gets the Geolocation of the selected address by performing a forward geocode on it through the geolocation repository.
     */
    private suspend fun geocodeDeliveryAddress(customerDetails: DeliveryAddressDetails): Result<LocationError, DeliveryAddressGeolocation> {
        // Map the delivery address details to a consumer address.
        val mappedCustomerDetails = customerDetails.toConsumerAddress(checkoutAddressAuFeature.isEnabled())
        // To avoid a search request failing due to invalid input we perform a null check on these properties.
        if (mappedCustomerDetails.zipCode == null || mappedCustomerDetails.line1 == null) {
            // Geocoding is skipped without a postal code and first address line, which lets the
            // chain move on to the recent search fallback.
            return LocationError.Unresolved.asError()
        }

        // Custom result derived from geocoding a user selected address through the repository.
        return when (val geocodingResult = geocodeSelectedAddress(mappedCustomerDetails, geolocationRepository)) {
            is Result.Error -> {
                // Both outcomes are tracked before returning, so every forward geocode attempt
                // reports either an error or its quality data.
                trackGeocodingError()
                geocodingResult.value.asError()
            }
            is Result.Success -> {
                trackLocationProperties(geocodingResult.value.properties)
                // Derive the Delivery Address Geolocation data type from the geocoding response and return this result.
                geocodingResult.value.toDeliveryAddressGeolocation(GeocodingMethod.FORWARD_GEOCODING).asSuccess()
            }
        }
    }

    /**
     * Passes the selected address to the service method to perform a forward geocode to use to center the map.
     * It will always be non-null as it would be caught earlier when checking if the address has a postcode or address line 1,
     * but we do a null check regardless to satisfy the compiler.
     */
    private suspend fun geocodeSelectedAddress(
        selectedAddress: ConsumerAddress?,
        geolocationRepository: GeolocationRepository,
        locationBias: Location? = null,
        isGlobalSearch: Boolean = false,
    ): Result<LocationError, GeocodingResponse> {
        // Always passes here because geocodeDeliveryAddress returns early on missing fields and
        // passes a non-null address.
        requireNotNull(selectedAddress) { "Selected address should not be null if we reached this point." }
        return geolocationRepository.forwardGeocodeConsumerAddress(
            address = selectedAddress,
            locationBias = locationBias,
            isGlobalSearch = isGlobalSearch,
        )
    }

    /**
     * The name reflects that the map validation flag only gates the fallback lookup inside
     * resolvePinnedLocation; a null result becomes Unresolved so the next task is tried.
     */
    private suspend fun getPinnedLocationButIgnoreIfMapValidationDisabled(customerDetails: DeliveryAddressDetails): Result<LocationError, DeliveryAddressGeolocation> =
        resolvePinnedLocation(customerDetails)?.asSuccess() ?: LocationError.Unresolved.asError()

    private suspend fun getSearchAddressLocationAsFallback(): Result<LocationError, DeliveryAddressGeolocation> {
        return getMostRecentSearchUseCase.getLatestRecentSearch()
            ?.takeIf { it.isValid() }
            ?.let {
                DeliveryAddressGeolocation(
                    accuracy = it.accuracy,
                    matchScore = GeocodeMatchQuality.UNKNOWN,
                    location = Location(
                        it.latitude,
                        it.longitude,
                    ),
                    provider = it.addressType.toProvider(),
                    geolocationMethod = GeocodingMethod.SEARCH_LOCATION_FALLBACK,
                ).asSuccess()
            }
            ?: LocationError.Unresolved.asError()
    }

    private fun isMapValidationEnabled() = mapValidationEnabled

    fun getDeliveryAddressValidationState(
        customerDetails: DeliveryAddressDetails,
        isLocationPermissionGranted: Boolean,
    ): LocationVerificationUiState {
        val geolocation: DeliveryAddressGeolocation? = customerDetails.deliveryAddressGeolocation
        val isGoogleMobileServicesAvailable = mobileServicesChecker.isGoogleAvailable()
        // Collection orders, or details with no geolocation yet, never need address validation and
        // report UNKNOWN.
        return if (customerDetails.serviceType != OrderType.COLLECTION && geolocation != null) {
            when {
                // if the user has saved a pin, or set a pin in the map then it's validated regardless of permission
                geolocation.provider == GeocodeProvider.CUSTOMER_MAP_PIN && isGoogleMobileServicesAvailable -> {
                    if(geolocation.geolocationMethod == GeocodingMethod.NEW_PIN) {
                        LocationVerificationUiState.CONFIRM_VALIDATED
                    } else {
                        LocationVerificationUiState.VALIDATED
                    }
                }
                // if the user hasn't yet validated the pin, but the address allows validation (or came from the
                // search fallback), validation is requested, using the current location when permission is granted
                isGoogleMobileServicesAvailable && (geolocation.geolocationMethod == GeocodingMethod.SEARCH_LOCATION_FALLBACK || geolocation.isMapValidationAllowed { allowMapValidationForAllAddressesFeature.isEnabled() }) -> {
                    if (isLocationPermissionGranted) {
                        LocationVerificationUiState.SHOULD_VALIDATE_WITH_LOCATION
                    } else {
                        LocationVerificationUiState.SHOULD_VALIDATE_NO_LOCATION
                    }
                }
                else -> {
                    LocationVerificationUiState.UNKNOWN
                }
            }
        } else {
            LocationVerificationUiState.UNKNOWN
        }
    }
    // Mapping methods to the tracking helper.

    private fun trackGeocodingError() {
        locationEventTracker.trackGeocodingErrorDefault()
    }

    private fun trackLocationProperties(properties: AddressDetailsProperties) {
        locationEventTracker.trackGeocodingQualityDefault(properties.toQualityData())
    }

    // Preparatory methods for doUntilSuccess below.

    private fun trySearchAddressLocationAsFallbackForCenteringMap() = suspend { getSearchAddressLocationAsFallback() }

    /**
     * Binds customerDetails as the first argument, producing a no-argument suspend task for
     * doUntilSuccess.
     */
    private fun geocodeDeliveryAddressStep(customerDetails: DeliveryAddressDetails) =
        (::geocodeDeliveryAddress).suspendBindFirst1(customerDetails)

    private fun getPinnedLocationStep(customerDetails: DeliveryAddressDetails) =
        (::getPinnedLocationButIgnoreIfMapValidationDisabled).suspendBindFirst1(customerDetails)

    /**
     * Attempts to resolve a geolocation input from several sources, with predicates on their existence and conditions for their usage.
     *
     * If all tasks fail, we return a geolocation with unknown values, so that it can be represented as "unresolved geolocation" by a UI layer.
     *
     * - The Pinned location for an address.
     * - The forward geocoding response using the service's geolocation endpoint.
     * - Geolocation derived from the last user selected address on the search screen.
     *
     * There are some caveats on how this method works:
     *
     * The fallback lookup for a pinned location is only made when map validation is enabled.
     * If no pinned location is found, the map is centered on the forward geocoding response coordinates,
     * or on the search menu recent selection if forward geocoding failed.
     * @see[LocationResolutionUseCase.getSearchAddressLocationAsFallback]
     * */
    suspend fun resolveDeliveryAddressGeolocation(customerDetails: DeliveryAddressDetails): DeliveryAddressGeolocation {
        val geocodingTasks = arrayOf(
            getPinnedLocationStep(customerDetails),
            geocodeDeliveryAddressStep(customerDetails),
            trySearchAddressLocationAsFallbackForCenteringMap(),
        )

        // Tasks run in array order and doUntilSuccess stops at the first success, so a pinned
        // location always wins over forward geocoding, and geocoding wins over the recent search
        // fallback. Reordering changes which coordinates center the map.
        val geocodingResult: Result<LocationError, DeliveryAddressGeolocation> = doUntilSuccess(*geocodingTasks)

        // When every task fails the result is a geolocation with unknown accuracy and match
        // quality and no map location, so callers always get a value rather than an error.
        return geocodingResult.getOrElse(
            DeliveryAddressGeolocation(
                accuracy = GeocodeAccuracy.UNKNOWN,
                matchScore = GeocodeMatchQuality.UNKNOWN,
                geolocationMethod = GeocodingMethod.FORWARD_GEOCODING,
            )
        )
    }

    suspend fun resolvePinnedLocation(
        customerDetails: DeliveryAddressDetails,
        isNewPin: Boolean = false
    ): DeliveryAddressGeolocation? = with(customerDetails) {
        // Missing city or postal code become empty strings, so the pinned address lookup still
        // runs for incomplete details.
        val input = AddressInput(
            city = city ?: "",
            postcode = postalCode ?: "",
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
        )

        val localPinnedConsumerAddress: PinnedConsumerAddress? = pinnedConsumerAddressRepository[input]

        (if (isMapValidationEnabled() && localPinnedConsumerAddress == null)
            pinnedConsumerAddressRepository.getLegacyAuCyriDor(input)
        else
            localPinnedConsumerAddress)?.let {
            DeliveryAddressGeolocation(
                matchScore = GeocodeMatchQuality.UNKNOWN,
                location = Location(it.mapData.latitude, it.mapData.longitude),
                provider = GeocodeProvider.CUSTOMER_MAP_PIN,
                pinnedConsumerAddress = it,
                geolocationMethod = if (isNewPin) GeocodingMethod.NEW_PIN else GeocodingMethod.SAVED_PIN,
            )
        }
    }
}
