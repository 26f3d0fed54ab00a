/*
 * Implements AddressSuggestion with a postcode-only rule: pickBestAddress returns the first saved
 * address whose normalized zip code equals the normalized postcode of the latest recent search.
 * updateLastSelectedAddress writes the chosen address into that search as a saved-address search
 * with the address id, though pickBestAddress here never reads that id.
 */
package app.location.bestaddress

import app.addresssearch.tracking.AddressSearchTracker
import app.consumer.hasValidCoordinates
import app.extensions.stripToUpper
import app.geocoding.AddressType
import usecase.SaveRecentSearchUseCase
import usecase.GetLatestRecentSearchUseCase
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Matching strategy that picks the first saved address whose postcode equals the
 * postcode of the most recent search.
 */
class RecentSearchResult(
    private val locationEventTracker: AddressSearchTracker,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) : AddressSuggestion {

    // Only Google Places and saved-address searches are updated. Coordinates are taken from
    // the address only when they are valid; otherwise the search keeps its own.
    override suspend fun updateLastSelectedAddress(address: ConsumerAddress) {
        // With no recent search there is nothing to update.
        val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch() ?: return
        when (recentSearch.addressType) {
            AddressType.GOOGLE_PLACES,
            AddressType.SAVED_ADDRESS -> {
                // Unlike AddressSearchResult, the city comes straight from address.city. Null
                // fields become "" and a missing id becomes 0L.
                saveRecentSearchUseCase.save(
                    recentSearch.copy(
                        city = address.city ?: "",
                        postcode = address.zipCode ?: "",
                        addressLine1 = address.line1 ?: "",
                        addressLine2 = address.line2 ?: "",
                        addressLine3 = address.line3 ?: "",
                        latitude = if (address.hasValidCoordinates()) address.latitude else recentSearch.latitude,
                        longitude = if (address.hasValidCoordinates()) address.longitude else recentSearch.longitude,
                        addressType = AddressType.SAVED_ADDRESS,
                        lastUsedDeliveryAddressId = address.addressId ?: 0L
                    )
                )
            }

            // These searches are left as they are.
            AddressType.POSTCODE, AddressType.UNKNOWN -> {}
        }
    }

    override suspend fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress? {
        if (addresses.isEmpty()) {
            locationEventTracker.trackNoSavedAddresses()
            return null
        }

        // A missing recent search does not return early; it leaves the postcode key null and the
        // search below still runs.
        val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
        val recentSearchPostcodeStripped = recentSearch?.postcode?.stripToUpper()

        // Null or empty zip codes are excluded first, so an address with zip code "" cannot match
        // a search whose postcode is also "".
        val addressMatchedPostcode = addresses.firstOrNull { address ->
            !address.zipCode.isNullOrEmpty() && address.zipCode?.stripToUpper() == recentSearchPostcodeStripped
        }
        if (addressMatchedPostcode != null) {
            locationEventTracker.trackFullPostcodeMatch()
            return addressMatchedPostcode
        }

        // Reached when no zip code matched, including when no recent search exists.
        locationEventTracker.trackNoMatchingAddress()
        return null
    }
}
