/*
 * Handles a saved consumer address being picked by first looking for a pinned copy: the standard
 * store, then the legacy store when the AU checkout address feature is on. A match is stored as a
 * recent search with pinned coordinates and reported as success without geocoding; otherwise the
 * address is forward-geocoded and saved.
 */
package peldabex

import javax.inject.Inject

import app.address4.AddressInput as AddressModel
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress
import app.feature.AuCheckoutAddressFeature
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase
import location.geocode.GeocodeResult
import app.cyridor.PinnedConsumerAddressRepository
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import app.addresssearch.tracking.AddressSearchTracker

class HandleSavedAddressSelectedUseCase @Inject constructor(
    private val locationEventTracker: AddressSearchTracker,
    private val pinnedConsumerAddressRepository: PinnedConsumerAddressRepository,
    private val recentSearchUseCaseController: PeldaBexRecentSearchUseCaseController,
    private val forwardAndSaveGeocodeDeliveryAddressUseCase: ForwardAndSaveGeocodeDeliveryAddressUseCase,
    private val checkoutAddressAuFeature: AuCheckoutAddressFeature
) {

    suspend operator fun invoke(
        consumerAddress: ConsumerAddress,
        locationBias: Location?
    ): GeocodeResult {
        // Null fields become empty strings; line4 is carried here though the recent search record
        // later keeps only lines one to three.
        val addressModel: AddressModel = consumerAddress.toAddressModel()

        val pinnedConsumerAddress =
            pinnedConsumerAddressRepository.get(addressModel)
        // The early returns mean each selection records exactly one tracking event, either the
        // pinned click or the geocode click.
        if (pinnedConsumerAddress != null) {
            applySavedAddress(pinnedConsumerAddress, consumerAddress)
            locationEventTracker.trackClickSavedAddressPinned()
            return GeocodeResult.Success
        }

        // The legacy lookup runs only when the standard lookup found nothing and the feature is
        // enabled.
        if (checkoutAddressAuFeature.isEnabled()) {
            val fallbackPinnedConsumerAddress =
                pinnedConsumerAddressRepository.getLegacyAuCyriDor(addressModel)
            if (fallbackPinnedConsumerAddress != null) {
                applySavedAddress(fallbackPinnedConsumerAddress, consumerAddress)
                locationEventTracker.trackClickSavedAddressPinned()
                return GeocodeResult.Success
            }
        }

        // Reached only when no pinned match exists; the geocode use case's result is passed back
        // unchanged.
        locationEventTracker.trackClickSavedAddressGeocode()
        return forwardAndSaveGeocodeDeliveryAddressUseCase.forwardAndSave(
            consumerAddress,
            locationBias = locationBias,
        )
    }

    private fun ConsumerAddress.toAddressModel(): AddressModel = AddressModel(
        city = city ?: "",
        postcode = zipCode ?: "",
        addressLine1 = line1 ?: "",
        addressLine2 = line2 ?: "",
        addressLine3 = line3 ?: "",
        addressLine4 = line4 ?: ""
    )

    /**
     * City and coordinates come from the pinned record rather than the consumer address, so the
     * stored search points at the pinned location.
     */
    private suspend fun applySavedAddress(
        pinnedConsumerAddress: PinnedConsumerAddress,
        consumerAddress: ConsumerAddress
    ) {
        // The first three address lines are kept in order, and postcode takes the pinned
        // postcode.
        val recentSearchModel = RecentSearch(
            city = pinnedConsumerAddress.city,
            postcode = pinnedConsumerAddress.postcode,
            addressLine1 = consumerAddress.line1 ?: "",
            addressLine2 = consumerAddress.line2 ?: "",
            addressLine3 = consumerAddress.line3 ?: "",
            latitude = pinnedConsumerAddress.mapData.latitude,
            longitude = pinnedConsumerAddress.mapData.longitude,
            addressType = AddressType.SAVED_ADDRESS,
            addressId = (consumerAddress.addressId ?: 0L).toString()
        )
        // A null addressId is stored as "0", while id 1234 becomes "1234"; the save finishes
        // before the caller tracks the click.
        recentSearchUseCaseController.saveRecentSearch(recentSearchModel)
    }
}
