/*
 * Holds the single shared pass-through that AddressFunctionProvider.get() returns for the UK,
 * where no search match is checked.
 */
package app.address3

import app.addresssearch.tracking.AddressSearchTracker
import app.checkout.functions.SeptenaryLambda
import app.geocoding.RecentSearch
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Tracks the match and returns the delivery address unchanged, ignoring the other inputs.
 */
object TrackingNoOpFunction: SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch,
        AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
    /**
     * It never returns null, though its type allows null because the shared function type ends in
     * ConsumerAddress?.
     */
    override fun apply7(
        locationEventTracker: AddressSearchTracker,
        deliveryAddress: ConsumerAddress,
        recentSearch: RecentSearch,
        addressLineNumberConfiguration: AddressLineNumberSelector,
        addressLineCityConfiguration: AddressLineSelector,
        searchCityConfiguration: SearchQueryFields,
        recentAddressLineNumberConfig: CountryRecentSearchFields
    ): ConsumerAddress? {
        // Records a full-postcode match, a different event from the search-address match on the
        // matching path.
        locationEventTracker.trackFullPostcodeMatch()
        return deliveryAddress
    }
}
