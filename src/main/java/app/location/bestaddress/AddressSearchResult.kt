/*
 * Implements AddressSuggestion by reading the latest recent search and trying three stages in
 * order: the last used delivery address id, a field-by-field match for saved-address searches, and
 * a postcode-filtered pass through a configurable matcher. updateLastSelectedAddress writes the
 * chosen address back into that recent search as a saved-address search carrying the address id,
 * which lets a later pickBestAddress find it by id in its first stage. The tracker is told about
 * the outcome of each stage, except when no recent search exists.
 */
package app.location.bestaddress

import app.addresssearch.tracking.AddressSearchTracker
import app.address3.AddressFunctionProvider
import app.address3.AddressLineNumberSelector
import app.address3.AddressLineSelector
import app.address3.CountryRecentSearchFields
import app.address3.SearchQueryFields
import app.consumer.hasValidCoordinates
import app.extensions.stripToUpper
import app.geocoding.AddressType
import app.geocoding.hasLastUsedDeliveryAddressId
import usecase.SaveRecentSearchUseCase
import usecase.GetLatestRecentSearchUseCase
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Matching strategy that prefers the last used delivery address of the most recent search,
 * then compares the saved addresses with that search field by field, using configurable
 * selectors for the address and search fields.
 */
class AddressSearchResult(
    private val locationEventTracker: AddressSearchTracker,
    private val trackAddressMatchConfiguration: AddressFunctionProvider,
    private val addressLineNumberConfiguration: AddressLineNumberSelector,
    private val addressLineCityConfiguration: AddressLineSelector,
    private val searchCityConfiguration: SearchQueryFields,
    private val recentAddressLineNumberConfig: CountryRecentSearchFields,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase
) : AddressSuggestion {

    // Coordinates are taken from the address only when they are valid; otherwise the search keeps its own.
    override suspend fun updateLastSelectedAddress(address: ConsumerAddress) {
        // With no recent search, nothing is saved.
        val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
        if (recentSearch != null) {
            // Null address fields are stored as "", a missing address id as 0L, and the city comes
            // from the configured city selector rather than the address city.
            saveRecentSearchUseCase.save(
                recentSearch.copy(
                    city = addressLineCityConfiguration.selector.invoke(address) ?: "",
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
    }

    override suspend fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress? {
        // An empty list is tracked and rejected before the recent search is read.
        if (addresses.isEmpty()) {
            locationEventTracker.trackNoSavedAddresses()
            return null
        }

        // No recent search means no result and no tracking event.
        val recentSearch = getMostRecentSearchUseCase.getLatestRecentSearch() ?: return null

        if (recentSearch.hasLastUsedDeliveryAddressId()) {
            val lastUsedDeliveryAddressId = recentSearch.lastUsedDeliveryAddressId
            // The same predicate is used for the return below, so first returns this same element.
            val lastUsedAddress = addresses.firstOrNull { it.addressId == lastUsedDeliveryAddressId }
            if (lastUsedAddress != null) {
                locationEventTracker.trackSearchAddressLastUsed()
                return addresses.first { it.addressId == lastUsedDeliveryAddressId }
            }
        }

        // Holds the search postcode normalized with stripToUpper; it is the filter key for the
        // last loop.
        val lastUsedDeliveryAddressStripped = recentSearch.postcode.stripToUpper()
        // Only saved-address searches get this full pass over the list, and the first address in
        // list order that matches wins.
        if (recentSearch.addressType == AddressType.SAVED_ADDRESS) {
            for (address in addresses) {
                if (address.matchesSearch(
                        recentSearch,
                        addressLineNumberConfiguration,
                        addressLineCityConfiguration,
                        searchCityConfiguration,
                        recentAddressLineNumberConfig
                    )
                ) {
                    locationEventTracker.trackSearchAddressMatch()
                    return address
                }
            }
        }

        // With a search postcode, only addresses with the same postcode go to the configured matcher;
        // without one, each address is compared with the search field by field.
        for (address in addresses) {
            if (lastUsedDeliveryAddressStripped.isNotEmpty()) {
                // A null zip code gives null here, which never equals the non-empty key, so such
                // addresses are skipped.
                if (address.zipCode?.stripToUpper().equals(lastUsedDeliveryAddressStripped)) {
                    // The matcher receives the tracker and does its own tracking; a null result
                    // moves on to the next address.
                    val match = trackAddressMatchConfiguration.selector.apply7(
                        locationEventTracker,
                        address,
                        recentSearch,
                        addressLineNumberConfiguration,
                        addressLineCityConfiguration,
                        searchCityConfiguration,
                        recentAddressLineNumberConfig
                    )
                    if (match != null) return match
                }
                // Skips matchesSearch, so when the search has a postcode only the configured
                // matcher can return an address.
                continue
            }
            // Reached only when the stripped search postcode is empty. matchesSearch still
            // requires a non-empty raw search postcode, because an empty needle never matches.
            if (address.matchesSearch(
                    recentSearch,
                    addressLineNumberConfiguration,
                    addressLineCityConfiguration,
                    searchCityConfiguration,
                    recentAddressLineNumberConfig
                )
            ) {
                locationEventTracker.trackSearchAddressMatch()
                return address
            }
        }

        // Reached when no stage returned an address.
        locationEventTracker.trackNoMatchingAddress()
        return null
    }
}
