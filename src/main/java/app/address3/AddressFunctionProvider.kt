/*
 * Supplies, per country, the seven-argument function that decides whether a delivery address is
 * accepted for a recent address search. The injected country code goes to CountryConfig. get()
 * picks one of two paths: a pass-through that reports a full-postcode match and keeps any address,
 * or a matching path that keeps the address only when matchesSearch accepts it for the recent
 * search. Every anonymous variant here forwards its seven arguments unchanged to the private
 * selectIfValid, so they all behave alike, and the build methods hand a fresh baseFunction to
 * CountryConfig helpers. No mutable state is kept: each call builds a new function object, while
 * the pass-through is one shared object.
 */
package app.address3

import javax.inject.Inject
import app.location.bestaddress.matchesSearch
import app.addresssearch.tracking.AddressSearchTracker
import app.checkout.functions.SeptenaryLambda
import app.geocoding.RecentSearch
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

/**
 * Binds the injected country code to CountryConfig, whose type parameter is the full function
 * shape: a tracker, an address, a recent search and four field selectors go in, and a nullable
 * address comes out.
 */
class AddressFunctionProvider @Inject constructor(countryCode: CountryCode) :
    CountryConfig<SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch,
        AddressLineNumberSelector, AddressLineSelector, SearchQueryFields,
        CountryRecentSearchFields, ConsumerAddress?>>(countryCode) {

    // A UK search is a full postcode, so the address is taken as it is; elsewhere it must match.
    override fun get() = if (countryCode == CountryCode.UK) passThroughFunction() else baseFunction()

    /**
     * Returns the delivery address, tracking the match, if it matches the recent search; otherwise null.
     */
    private fun selectIfValid(
        locationEventTracker: AddressSearchTracker,
        deliveryAddress: ConsumerAddress,
        recentSearch: RecentSearch,
        addressLineNumberConfiguration: AddressLineNumberSelector,
        addressLineCityConfiguration: AddressLineSelector,
        searchCityConfiguration: SearchQueryFields,
        recentAddressLineNumberConfig: CountryRecentSearchFields
    ): ConsumerAddress?{
        // The accept-or-reject decision rests wholly on matchesSearch. The four selectors are
        // passed by name, so their order in this call does not depend on the parameter order of
        // selectIfValid.
        if (
            deliveryAddress.matchesSearch(
                search = recentSearch,
                addressLineNumberConfiguration = addressLineNumberConfiguration,
                addressLineCityConfiguration = addressLineCityConfiguration,
                searchCityConfiguration = searchCityConfiguration,
                recentAddressLineNumberConfig = recentAddressLineNumberConfig
            )
        ) {
            // Tracking fires only on a match, before the address is returned. For example, a
            // non-UK address that fails matchesSearch yields null with no trackSearchAddressMatch
            // call, so a reported match count equals the number of accepted addresses.
            locationEventTracker.trackSearchAddressMatch()
        } else return null
        // This line is reached only through the match branch, so a non-null result here always
        // means a match event was already recorded.
        return deliveryAddress
    }

    /**
     * Each call creates a new object that captures this provider so it can reach the private
     * selectIfValid. No variant keeps state between calls.
     */
    fun primaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        // The result is whatever selectIfValid returns, the same address or null, with no extra
        // checks added on top.
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Its body is identical to primaryFunction. Each variant holds its own copy of the delegation,
     * so editing one leaves the others unchanged.
     */
    fun secondaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Hands a new baseFunction instance to beOrDefault from CountryConfig. Which function is
     * returned for this country is decided there, not in this class.
     */
    fun buildRecentFunction() = beOrDefault(baseFunction())

    /**
     * The city variant is baseFunction as it is, so it has the same match-then-track-or-null
     * behaviour.
     */
    fun buildCityFunction() = caOrDefault(baseFunction())

    /**
     * Same delegation as the other numbered variants. It matches, then tracks and returns the
     * address, or returns null.
     */
    fun tertiaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * baseFunction is both the non-UK result of get() and the argument given to every build helper
     * here. A change to it alters all of those paths, while the numbered variants keep their own
     * copies.
     */
    fun baseFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Same match-then-track-or-null delegation as baseFunction, built anew on each call.
     */
    fun quaternaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Identical delegation again. Behaviour differs from the other variants only if selectIfValid
     * itself changes.
     */
    fun quinaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Passes a fresh baseFunction to chOrDefault. The choice of function for the current country
     * is made by CountryConfig.
     */
    fun buildCompositeFunction() = chOrDefault(baseFunction())

    /**
     * Returns the shared singleton rather than a new object. It skips matchesSearch, so under the
     * UK branch of get() every address is kept and reported as a full-postcode match.
     */
    fun passThroughFunction() = TrackingNoOpFunction

    /**
     * Same forwarding to selectIfValid as the other variants, with all seven arguments in
     * declaration order.
     */
    fun senaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Wraps a new baseFunction through dkOrDefault. What comes back depends on CountryConfig and
     * the stored country code.
     */
    fun buildWrappedFunction() = dkOrDefault(baseFunction())

    /**
     * Another copy of the shared delegation. The nullable result means a mismatch, not an error.
     */
    fun septenaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

    /**
     * Passes a fresh baseFunction to frOrDefault, following the same pattern as the other build
     * helpers.
     */
    fun buildCombinedFunction() = frOrDefault(baseFunction())

    /**
     * The last copy of the delegation, identical to baseFunction in effect.
     */
    fun octonaryFunction() = object : SeptenaryLambda<AddressSearchTracker, ConsumerAddress, RecentSearch, AddressLineNumberSelector, AddressLineSelector, SearchQueryFields, CountryRecentSearchFields, ConsumerAddress?> {
        override fun apply7(
            locationEventTracker: AddressSearchTracker,
            deliveryAddress: ConsumerAddress,
            recentSearch: RecentSearch,
            addressLineNumberConfiguration: AddressLineNumberSelector,
            addressLineCityConfiguration: AddressLineSelector,
            searchCityConfiguration: SearchQueryFields,
            recentAddressLineNumberConfig: CountryRecentSearchFields
        ): ConsumerAddress?  = selectIfValid(
            locationEventTracker,
            deliveryAddress,
            recentSearch,
            addressLineNumberConfiguration,
            addressLineCityConfiguration,
            searchCityConfiguration,
            recentAddressLineNumberConfig
        )
    }

}
