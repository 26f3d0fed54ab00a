/*
 * Holds the parsed XML configuration, made of per-country entries and cuisine categories, and
 * turns it into the app's Country models. resolve walks each country entry and picks an app
 * variant for it. It then builds the entry's cuisines and languages, chooses the phone or tablet
 * sitecode, and assembles a Country. Any entry missing a required field is dropped. In the result,
 * the country matching the configured country code comes first.
 */
package com.telvinor.android.repositories.cleanup.model.requestresult

import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.CountryAppResult
import com.telvinor.android.repositories.config.country.CountryResult
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.config.country.CuisineResult
import com.telvinor.android.repositories.enums.Language
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Setting strict to false lets parsing ignore any XML elements and attributes that are not mapped
 * in this class.
 */
@Root(name = "av", strict = false)
internal class ConfigResult : RequestResult() {

    /**
     * Both lists are lateinit and optional in the XML, so they stay uninitialized when absent, and
     * resolve checks isInitialized before reading them.
     */
    @field:ElementList(entry = "cd", inline = true, required = false)
    internal lateinit var countries: List<CountryResult>

    @field:ElementList(entry = "ct", name = "cs", required = false)
    internal lateinit var categories: List<CuisineResult>

    fun resolve(configuration: TakeawayConfiguration): List<Country> {
        val resolvedCountries: MutableList<Country> = mutableListOf()
        // A missing countries element yields an empty list rather than an
        // UninitializedPropertyAccessException.
        if (!::countries.isInitialized) return resolvedCountries

        countries.forEach { countryResult ->
            val countryAppResult: CountryAppResult? =
                // first choice: the variant of this application
                countryResult.appVariants?.firstOrNull {
                    it.applicationId == configuration.applicationId
                }
                    ?: countryResult.appVariants?.firstOrNull() // fallback: any variant

            // countries without a variant, or with a com.vietnammm.android variant, are skipped
            if (countryAppResult == null || countryAppResult.applicationId == "com.vietnammm.android") {
                return@forEach
            }

            // cuisineOrder is a comma-separated id list. Non-numeric pieces and ids with no
            // matching sub-cuisine in any category are dropped, and the output keeps the given
            // order. For example, "12,x,7" with only sub-cuisine 7 known yields a single Cuisine
            // with id 7.
            val cuisines =
                countryResult.cuisineOrder?.split(",")
                    ?.mapNotNull { it.toIntOrNull() } // extract ids and parse to int
                    ?.mapNotNull { id ->
                        // find subcuisine that matches id
                        (if (::categories.isInitialized) categories else emptyList())
                            .flatMap { it.subCuisines ?: emptyList() }
                            .firstOrNull { it.id == id }
                            ?.let { Cuisine(id = it.id, nameByIsoCode = it.nameByIsoCode, image = it.image) }
                    }
                    ?: emptyList()

            // Any ISO code with no matching Language is dropped without an error.
            val languages =
                countryResult.languages?.mapNotNull { languageIsoCode ->
                    Language.values().firstOrNull { it.iso == languageIsoCode }
                } ?: emptyList()

            val sitecode =
                if (configuration.isTablet) countryAppResult.sitecodeTablet else countryAppResult.sitecodePhone

            // Each !! on a required field throws on null, and the catch turns that into null, so
            // one incomplete country is skipped instead of failing the whole list. A nameByIsoCode
            // with an empty map counts as missing. An invalid postcode pattern rejected by Regex
            // is skipped the same way.
            val country: Country? = try {
                val country = Country(
                    isoCode = countryResult.isoCode!!,
                    countryInternalCode = countryResult.countryInternalCode!!,
                    platformName = countryAppResult.platformName!!,
                    nameByIsoCode = countryResult.nameByIsoCode?.takeIf { it.map.isNotEmpty() }!!,
                    sitecode = sitecode!!,
                    siteUrl = countryAppResult.siteUrl!!,
                    languages = languages,
                    cuisine = cuisines,
                    logoUrl = countryAppResult.logoUrl!!,
                    smallFlagLogoUrl = countryAppResult.smallFlagLogoUrl!!,
                    bigFlagLogoUrl = countryAppResult.bigFlagLogoUrl!!,
                    howToOrderVideos = countryAppResult.howToOrderVideos?.takeIf { it.map.isNotEmpty() },
                    recurringPaymentsEnabled = countryResult.recurringPaymentsEnabled!!,
                    pickupEnabled = countryResult.pickupEnabled == 1,
                    loyaltyShopEnabled = countryResult.loyaltyShopEnabled == 1,
                    customerSupportEmail = countryAppResult.customerSupportEmail!!,
                    twitter = countryAppResult.twitter!!,
                    lenientPostcodeRegex = Regex(countryResult.lenientPostcodeRegex!!),
                    strictPostcodeRegex = Regex(countryResult.strictPostcodeRegex!!),
                    parentPostcodeRegex = countryResult.parentPostcodeRegex?.let { Regex(it) },
                    lenientPostcodeExample = countryResult.lenientPostcodeExample!!,
                    strictPostcodeExample = countryResult.strictPostcodeExample!!,
                    autocompleteInfo = countryResult.autocompleteInfo!!,
                    isSelectedByIp = countryResult.isSelectedByIp == 1
                )
                country
            } catch (e: Throwable) {
                null
            }

            country?.let { resolvedCountries.add(it) }
        }
        // Sorting descending on a Boolean puts true first, so the country whose isoCode equals
        // configuration.countryCode, ignoring case, leads the list. The sort is stable, so the
        // rest keep their XML order. For example, codes [de, NL, at] with countryCode "nl" give
        // [NL, de, at].
        return resolvedCountries.sortedByDescending {
            it.isoCode.equals(
                configuration.countryCode,
                true
            )
        }
    }

}
