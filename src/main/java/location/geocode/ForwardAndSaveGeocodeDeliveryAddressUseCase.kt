/*
 * Forward-geocodes a consumer's saved address through the geolocation repository and turns the
 * outcome into a GeocodeResult. On failure it records a geocoding error event and wraps the
 * repository's error. On success it records quality data, then saves the address with the returned
 * coordinates as a recent search. Only after that save has finished does it report Success.
 */
package location.geocode

import javax.inject.Inject

import app.address3.AddressLineSelector
import app.addresssearch.tracking.AddressSearchTracker
import app.addresssearch.tracking.toQualityData
import app.geocoding.AddressType
import app.geocoding.GeocodingResponse
import app.geocoding.RecentSearch
import app.result.Result as Result2
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import geocodingerror.GeocodingError
import geocoding2.GeolocationRepository
import usecase.SaveRecentSearchUseCase

class ForwardAndSaveGeocodeDeliveryAddressUseCase @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val addressLineCityConfiguration: AddressLineSelector,
    private val locationEventTracker: AddressSearchTracker
) {
    /**
     * isGlobalSearch and locationBias are passed to the repository unchanged. With the defaults,
     * the search is not global and has no bias.
     */
    suspend fun forwardAndSave(
        consumerAddress: ConsumerAddress,
        isGlobalSearch: Boolean = false,
        locationBias: Location? = null
    ): GeocodeResult =
        when (
            val geocodingResult = geolocationRepository.forwardGeocodeConsumerAddress(
                address = consumerAddress,
                locationBias = locationBias,
                isGlobalSearch = isGlobalSearch
            )
        ) {
            is Result2.Error -> {
                locationEventTracker.trackGeocodingError()
                GeocodeResult.Error(geocodingResult.value)
            }

            is Result2.Success -> {
                locationEventTracker.trackGeocodingQuality(geocodingResult.value.properties.toQualityData())
                // Saving happens only after a successful geocode, because the recent search needs
                // the response's coordinates and accuracy. An error result saves nothing.
                saveRecentSearch(consumerAddress, geocodingResult.value)
                GeocodeResult.Success
            }
        }

    private suspend fun saveRecentSearch(
        consumerAddress: ConsumerAddress,
        response: GeocodingResponse
    ) {
        // The selector gives back a function that picks the first line from the address. A null
        // pick, like a null city, becomes an empty string.
        val addressLine1 =
            addressLineCityConfiguration.get()(consumerAddress).orEmpty()
        val city = consumerAddress.city.orEmpty()

        // The entry is always typed SAVED_ADDRESS, and street and addressLine2 come from the raw
        // address lines. A missing addressId is stored as the text "0".
        saveRecentSearchUseCase.save(
            RecentSearch(
                addressLine1 = addressLine1,
                city = city,
                latitude = response.geometry.location.latitude,
                longitude = response.geometry.location.longitude,
                accuracy = response.properties.accuracy,
                addressType = AddressType.SAVED_ADDRESS,
                street = consumerAddress.line1.orEmpty(),
                addressLine2 = consumerAddress.line2.orEmpty(),
                addressId = (consumerAddress.addressId ?: 0L).toString(),
            )
        )
    }
}
