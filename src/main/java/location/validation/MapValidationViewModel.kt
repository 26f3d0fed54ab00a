/*
 * Backs a map screen where the user places a pin for a consumer address, seeded from
 * MapScreenArguments, and exposes validation status, effects and screen state as LiveData.
 * confirmLocation checks the selected location: a valid one is mapped and saved through the
 * pinned-address repository in viewModelScope, then logged and marked SUCCESS, while an invalid
 * one is logged as an error and marked ERROR_OUTSIDE_COUNTRY. The geocoding source sent with
 * analytics events is resolved once at construction and may change only through
 * setGeocodingSource's guard.
 */
package location.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address4.MapType
import app.geocoding.GeocodingMethod
import app.location3.GeocodingInfo
import app.location3.LocationSource
import app.location3.MapAnalytics
import app.location3.MapTrackingData
import app.map.location.CountryMapLocations
import app.map.location.MapScreenArguments
import app.cyridor.PinnedConsumerAddressRepository
import app.util3.CoroutineViewModel
import com.google.android.gms.maps.model.LatLng
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.ui.mapvalidation.MapValidationEffect
import com.renvalio.location.ui.mapvalidation.MapValidationState
import config.CountryCode
import distance.calculateDistanceMovedInMeters
import kotlinx.coroutines.launch
import cyridor.CyriDorMapper
import validator.AddressLocationValidator

class MapValidationViewModel(
    private val addressLocationValidator: AddressLocationValidator,
    private val consumerAddressMapper: CyriDorMapper,
    private val defaultMapLocationProvider: CountryMapLocations,
    private val mapTracker: MapAnalytics,
    private val pinnedConsumerAddressRepository: PinnedConsumerAddressRepository,
    private val countryCode: CountryCode,
    mapValidationScreenConfiguration: MapScreenArguments
) : CoroutineViewModel() {

    /**
     * Starts UNVERIFIED, and only confirmLocation moves it to SUCCESS or ERROR_OUTSIDE_COUNTRY.
     */
    private val mutableValidationStatus = MutableLiveData(ValidationStatus.UNVERIFIED)
    private val mutableValidationEvent = MutableLiveData<MapValidationEffect>(MapValidationEffect.Dismiss)
    private val mutableValidationState = MutableLiveData<MapValidationState>(MapValidationState.Success)

    /**
     * Read-only views of the mutable holders above, so code outside this class cannot set them.
     */
    val validationStatus: LiveData<ValidationStatus> = mutableValidationStatus
    val validationEvent: LiveData<MapValidationEffect> = mutableValidationEvent
    val validationState: LiveData<MapValidationState> = mutableValidationState

    val consumerAddress = mapValidationScreenConfiguration.consumerAddress
    /**
     * Public and mutable: the screen updates it as the pin moves, and confirmLocation and the
     * distance figures read its latest value.
     */
    var selectedLocation = mapValidationScreenConfiguration.initialLocation
    /**
     * Fixed starting pin that distances are measured from; it must be declared before
     * geocodingSource because that initializer reads it, and Kotlin runs property initializers in
     * declaration order.
     */
    private var originalLocation: LatLng = mapValidationScreenConfiguration.initialLocation
    var accuracy = mapValidationScreenConfiguration.mapMode
    /**
     * Counted from outside this class; while it stays 0, setGeocodingSource may still replace the
     * source.
     */
    var movementCount = 0
    var zoomLevel = mapValidationScreenConfiguration.zoomLevel

    private var geocodingSource: LocationSource = resolveGeocodingSource(
        mapValidationScreenConfiguration.geocodingInfo
    )

    private val distanceCalculator: (LatLng, LatLng) -> Int = ::calculateDistanceMovedInMeters

    private fun trackLocationOutsideCountry() {
        mapTracker.logMapError(
            MapTrackingData(
                source = geocodingSource,
                interactions = movementCount,
                distanceMovedInMetres = distanceCalculator(
                    originalLocation,
                    selectedLocation
                ),
                zoom = zoomLevel.toDouble(),
                error = "location_outside_country"
            )
        )
    }

    private fun trackPinnedLocation() {
        mapTracker.logMapSubmit(
            MapTrackingData(
                source = geocodingSource,
                interactions = movementCount,
                distanceMovedInMetres = calculateDistanceMovedInMeters(
                    originalLocation,
                    selectedLocation
                ),
                zoom = zoomLevel.toDouble()
            )
        )
    }

    fun trackMapMode(mode: MapType) = mapTracker.logLayerChanged(mode)

    fun trackCameraIdle() = mapTracker.logScreenView()

    /**
     * The start event carries only source and zoom, with no interactions or distance.
     */
    fun trackMapLoaded() = mapTracker.logMapStart(
        MapTrackingData(
            source = geocodingSource,
            zoom = zoomLevel.toDouble()
        )
    )

    fun trackMovements() = mapTracker.logGeolocateClick(movementCount)

    fun trackMapReady() = mapTracker.logPermissionDenied()

    fun trackMapDismissed() = mapTracker.logPermissionSettingsClicked()

    /**
     * A source resolved as SAVED_PIN_LOCATION is never replaced, and any other source is replaced
     * only before the first movement; for example, with UNKNOWN and movementCount 0 the new source
     * is taken, but once movementCount is 1 the call does nothing.
     */
    fun setGeocodingSource(source: LocationSource) {
        if (geocodingSource != LocationSource.SAVED_PIN_LOCATION && movementCount == 0) {
            geocodingSource = source
        }
    }

    /**
     * The event holder is set only at construction, to Dismiss, and here, so after this call
     * observers read Clear.
     */
    fun clearValidationEvent() {
        mutableValidationEvent.value = MapValidationEffect.Clear
    }

    /**
     * The default-location check wins over geocodingInfo: an initial pin equal to the country's
     * default gives DEFAULT_MAP_LOCATION even when the method is SAVED_PIN. Otherwise a null
     * geocodingInfo or an unmatched method gives UNKNOWN, and forward geocoding maps its provider,
     * so GOOGLE gives GOOGLE_GEOCODING while a null or other provider gives UNKNOWN.
     */
    private fun resolveGeocodingSource(geocodingInfo: GeocodingInfo?) = when {
        originalLocation == defaultMapLocationProvider.get() -> {
            LocationSource.DEFAULT_MAP_LOCATION
        }

        else -> {
            when (geocodingInfo?.method) {
                GeocodingMethod.SAVED_PIN -> {
                    LocationSource.SAVED_PIN_LOCATION
                }

                GeocodingMethod.SEARCH_LOCATION_FALLBACK -> {
                    LocationSource.SEARCH_LOCATION_FALLBACK
                }

                GeocodingMethod.FORWARD_GEOCODING -> {
                    geocodingInfo.provider?.toGeocodingSource() ?: LocationSource.UNKNOWN
                }

                else -> LocationSource.UNKNOWN
            }
        }
    }

    fun confirmLocation() {
        if (addressLocationValidator.isValid(
                Location(selectedLocation.latitude, selectedLocation.longitude)
            )
        ) {
            // The save runs in viewModelScope, so tracking and SUCCESS follow only once it
            // returns; if it throws, neither happens.
            viewModelScope.launch {
                pinnedConsumerAddressRepository.save(
                    consumerAddressMapper.toCyriDor(
                        consumerAddress,
                        zoomLevel,
                        accuracy,
                        selectedLocation,
                        countryCode
                    )
                )
                trackPinnedLocation()
                mutableValidationStatus.value = ValidationStatus.SUCCESS
            }
        } else {
            // This branch runs synchronously and saves nothing.
            trackLocationOutsideCountry()
            mutableValidationStatus.value = ValidationStatus.ERROR_OUTSIDE_COUNTRY
        }
    }

    fun setValidationState(state: MapValidationState) {
        mutableValidationState.value = state
    }

    fun trackMapCancelled() = mapTracker.logPermissionGranted()

    fun trackMapSearchStarted() = mapTracker.logPermissionSettingsCancelled()

    fun trackLocationSearched() {
        mapTracker.logMapCancel(
            MapTrackingData(
                source = geocodingSource,
                interactions = movementCount,
                distanceMovedInMetres = calculateDistanceMovedInMeters(
                    originalLocation,
                    selectedLocation
                ),
                zoom = zoomLevel.toDouble()
            )
        )
    }
}
