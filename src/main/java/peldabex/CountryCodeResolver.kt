/*
 * Picks the country code for an address, defaulting to the injected one, and tests the structured
 * address against a predicate built for that code.
 */
package peldabex

import javax.inject.Inject

import address.search.Properties as AddressDetailsProperties
import config.CountryCode
import app.address3.StructuredAddressPredicate

class CountryCodeResolver @Inject constructor(
    private val countryCode: CountryCode
) {

    fun resolveCountryCode(
        properties: AddressDetailsProperties?,
        isGlobalFeatureEnabled: Boolean
    ): CountryCode {
        if (isGlobalFeatureEnabled) {
            // When fromIsoCode yields null, the injected default is returned instead.
            CountryCode.fromIsoCode(properties?.countryCode)?.let { return it }
        }
        return countryCode
    }

    fun matchesPropertyCountry(
        properties: AddressDetailsProperties?,
        isGlobalFeatureEnabled: Boolean
    ): Boolean {
        val resolved = resolveCountryCode(properties, isGlobalFeatureEnabled)
        // With the global feature off, every address is checked against the default country.
        return StructuredAddressPredicate(countryCode = resolved)
            .get()
            .invoke(properties?.structuredAddress)
    }
}
