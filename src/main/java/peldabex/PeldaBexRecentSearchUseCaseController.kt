/*
 * Links a consumer's recent address searches with their saved addresses. It saves, deletes and
 * reads recent searches through the injected use cases, and uses the four address-line
 * configurations to test whether a saved address matches a search. getSortedSavedAddresses moves
 * saved addresses that match the latest search to the front. getFilteredRecentSearches drops
 * recent searches that a saved address already matches. saveAddressAsRecentSearch merges an
 * address-details response and a geocoding response into one RecentSearch, choosing each field
 * from a fixed order of sources.
 */
package peldabex

import javax.inject.Inject

import app.location.bestaddress.matchesSearch
import address.search.StructuredAddress as AddressDetails
import address.search.GetAddressDetailsResponse as AddressDetailsHolder
import app.result.Result
import app.address3.AddressLineNumberSelector
import app.address3.AddressLineSelector
import app.address3.CountryRecentSearchFields
import app.address3.SearchQueryFields
import app.consumer.AddressesResponse
import app.consumer.repository.ConsumerRepository
import app.geocoding.AddressType
import app.geocoding.GeocodeAccuracy
import app.geocoding.GeocodingResponse
import app.geocoding.RecentSearch
import usecase.DeleteRecentSearchUseCase
import usecase.GetLatestRecentSearchUseCase
import usecase.GetRecentSearchesUseCase
import usecase.SaveRecentSearchUseCase
import config.CountryCode
import com.renvalio.consumer.api.repository.model.ConsumerAddress

class PeldaBexRecentSearchUseCaseController @Inject constructor(
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val getAllRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val getMostRecentSearchUseCase: GetLatestRecentSearchUseCase,
    private val deleteRecentSearchUseCase: DeleteRecentSearchUseCase,
    private val addressLineNumberConfiguration: AddressLineNumberSelector,
    private val addressLineCityConfiguration: AddressLineSelector,
    private val searchCityConfiguration: SearchQueryFields,
    private val recentAddressLineNumberConfig: CountryRecentSearchFields,
    private val consumerRepository: ConsumerRepository,
    private val countryCode: CountryCode
) {

    /**
     * Passes straight through to the use case, as saveRecentSearch does, with no checks or extra
     * mapping.
     */
    suspend fun deleteRecentSearch(recentSearch: RecentSearch) {
        deleteRecentSearchUseCase.delete(recentSearch)
    }

    suspend fun saveRecentSearch(recentSearch: RecentSearch) {
        saveRecentSearchUseCase.save(recentSearch)
    }

    suspend fun getSortedSavedAddresses(): GetSavedAddressesResult {
        // On a repository error the method returns early with an empty list and false, the same
        // result as a consumer with no saved addresses.
        val (sortedAddresses, reordered) = when (val addresses = consumerRepository.getAddresses()) {
            is Result.Success -> sortConsumerAddresses(addresses.value)
            is Result.Error -> return GetSavedAddressesResult(emptyList(), false)
        }
        return GetSavedAddressesResult(sortedAddresses, reordered)
    }

    suspend fun getFilteredRecentSearches(savedAddresses: List<ConsumerAddress>): List<RecentSearch> {
        val recentSearches = getTheMostRecentSearchOrGoogleSearches()
        // An empty saved list skips the matching, so all searches kept by the first/Google filter
        // come back.
        return if (savedAddresses.isNotEmpty()) {
            // A search survives only if no saved address matches it; map builds every match result
            // before contains, so each saved address is tested. Example: searches [A, B] with
            // saved [X] matching B gives [A].
            recentSearches.filter { recentSearch ->
                !savedAddresses.map { consumerAddress ->
                    consumerAddress.matchesSearch(
                        recentSearch,
                        addressLineNumberConfiguration,
                        addressLineCityConfiguration,
                        searchCityConfiguration,
                        recentAddressLineNumberConfig
                    )
                }.contains(true)
            }
        } else {
            recentSearches
        }
    }

    /**
     * Example: a recent list of [non-Google, Google Places, non-Google] keeps the first two, since
     * the first entry is kept whatever its type. An empty list gives an empty list.
     */
    private suspend fun getTheMostRecentSearchOrGoogleSearches(): List<RecentSearch> {
        /*
         * We will always show the most recent first.
         * Skip all of the recents except for the first (most recent) unless the Google Places recent
         * can be shown.
         */
        return getAllRecentSearchesUseCase.getRecentSearches().filterIndexed { index, recentSearch ->
            index == 0 || recentSearch.addressType == AddressType.GOOGLE_PLACES
        }
    }

    private suspend fun sortConsumerAddresses(consumerAddresses: AddressesResponse): Pair<List<ConsumerAddress>, Boolean> {
        val mostRecentSearch = getMostRecentSearchUseCase.getLatestRecentSearch()
        val sortedConsumerAddresses = consumerAddresses.addresses.toMutableList()
        var reorder = false

        // With no latest search the copy keeps its original order and the flag stays false.
        if (mostRecentSearch != null) {
            // Loops over the original list while changing the copy, and moves each match to index
            // 0, so the last match in original order ends first. Example: [A, B, C] with A and C
            // matching becomes [A, B, C] and then [C, A, B].
            consumerAddresses.addresses.forEach { address ->
                if (address.matchesSearch(
                        mostRecentSearch,
                        addressLineNumberConfiguration,
                        addressLineCityConfiguration,
                        searchCityConfiguration,
                        recentAddressLineNumberConfig
                    )
                ) {
                    // Each address is still in the copy, because a removed entry is put back at
                    // the front, so indexOf does not return -1 here.
                    sortedConsumerAddresses.removeAt(sortedConsumerAddresses.indexOf(address))
                    sortedConsumerAddresses.add(0, address)
                    reorder = true
                }
            }
        }
        return Pair(sortedConsumerAddresses, reorder)
    }

    /**
     * Returns the first value unless it is null or empty, and otherwise the second, with null
     * turned into "". Example: ("", "Leeds") gives "Leeds", and (null, null) gives "".
     */
    private fun chooseNonEmpty(addressOne: String?, addressTwo: String?): String =
        if (addressOne.isNullOrEmpty()) addressTwo.orEmpty() else addressOne

    fun pickBuildingNumberOrName(
        buildingNumberOrNameEntered: String,
        addressDetailsResponse: AddressDetailsHolder?,
        detailsAddress: AddressDetails?,
        geocodedAddress: AddressDetails?
    ): String {
        val buildingNumber = addressDetailsResponse?.properties?.structuredAddress?.streetNumberOrBuilding.orEmpty()

        // If detailsAddress has a non-null premise, the geocoded premise is never reached, even
        // when that premise is empty. Example: with "" entered, a premise of "" and a street
        // number of "12", the result is "12".
        return buildingNumberOrNameEntered
            .takeIf { it.isNotEmpty() }
            ?: detailsAddress?.premise?.let { buildingName -> buildingName.ifEmpty { buildingNumber } }
            ?: geocodedAddress?.premise.orEmpty()
    }

    /**
     * Saves the address details and geocoding response as a RecentSearch.
     */
    suspend fun saveAddressAsRecentSearch(
        addressDetails: AddressDetailsHolder?,
        geocodingResponse: GeocodingResponse?,
        buildingNumberOrNameEntered: String = "",
        isApproximate: Boolean = false,
        isGlobalAddressEnabled: Boolean
    ) {
        val detailsAddress = addressDetails?.properties?.structuredAddress
        val geocodedAddress = geocodingResponse?.properties?.address?.structuredAddress

        val detailsLocation = addressDetails?.geometry?.location
        val geocodedLocation = geocodingResponse?.geometry?.location

        // The entered building number or name takes priority. If it is empty we use the details response,
        // and then the geocode, otherwise it's empty
        val buildingNumberOrName = pickBuildingNumberOrName(
            buildingNumberOrNameEntered,
            addressDetails,
            detailsAddress,
            geocodedAddress
        )

        // With global addresses on, the tenant comes from the details response, then from the
        // geocode, then from the configured country. With them off, the configured country is
        // always used.
        val countryCodeString = if (isGlobalAddressEnabled) {
            addressDetails?.properties?.countryCode ?: geocodingResponse?.properties?.address?.countryCode
            ?: countryCode.name
        } else {
            countryCode.name
        }

        // The geocoded fields win over the details fields for street, city and postcode.
        // This is the reverse of the building number or name order.
        val street: String = chooseNonEmpty(geocodedAddress?.street, detailsAddress?.street)
        val city = chooseNonEmpty(geocodedAddress?.city, detailsAddress?.city)
        val postcode = chooseNonEmpty(geocodedAddress?.postcode, detailsAddress?.postcode)

        // Prefer the geocoded coordinates, then the details coordinates.
        // Otherwise use max double since we couldn't fetch any.
        val latitude =
            geocodedLocation?.latitude ?: detailsLocation?.latitude ?: Double.MAX_VALUE
        val longitude =
            geocodedLocation?.longitude ?: detailsLocation?.longitude ?: Double.MAX_VALUE

        // Every search saved here is tagged GOOGLE_PLACES, so
        // getTheMostRecentSearchOrGoogleSearches keeps it even when it is not the newest.
        val addressType = AddressType.GOOGLE_PLACES

        // Accuracy comes from the geocode response only.
        val accuracy = geocodingResponse?.properties?.accuracy ?: GeocodeAccuracy.UNKNOWN

        // Only the geocode supplies the admin area, and a missing one is stored as an empty
        // string.
        val conurbationOrDistrict = geocodedAddress?.adminArea ?: ""

        saveRecentSearchUseCase.save(
            recentSearch = RecentSearch(
                streetNumberOrBuilding = buildingNumberOrName,
                street = street,
                city = city,
                postcode = postcode,
                adminArea = conurbationOrDistrict,
                latitude = latitude,
                longitude = longitude,
                accuracy = accuracy,
                addressType = addressType,
                tenant = countryCodeString,
                isApproximate = isApproximate
            )
        )
    }
}
