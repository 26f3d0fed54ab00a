/*
 * Turns the parsed configuration XML into the list of countries the app can use. resolve walks
 * each country entry, picks an app variant for it, looks up its cuisines in the shared category
 * list and builds a Country, with the two private extensions supplying the filter and autocomplete
 * parts. An entry with no usable variant, no site code for this device, or a missing or malformed
 * required field is dropped. The country matching the configured country code is moved to the
 * front of the result.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.autocomplete.AutocompleteConfiguration
import com.telvinor.android.repositories.config.country.FilterConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.repositories.config.country.AutocompleteInfo
import com.telvinor.android.repositories.config.country.CountryResult
import com.telvinor.android.repositories.config.country.CuisineResult
import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "av", strict = false)
class ConfigResult : RequestResult() {

    /**
     * Countries come as repeated cd elements directly under the root; because they are optional,
     * this lateinit may stay unset, and resolve checks for that before reading it.
     */
    @field:ElementList(inline = true, entry = "cd", required = false)
    internal lateinit var countries: List<CountryResult>

    /**
     * Categories sit inside a cs wrapper and may also stay unset; only their sub-cuisines are
     * used, as the lookup table for each country's cuisine order.
     */
    @field:ElementList(name = "cs", entry = "ct", required = false)
    internal lateinit var categories: List<CuisineResult>

    fun resolve(configuration : TakeawayConfiguration): List<Country> {
        // Holds one slot per country entry, null for each entry that could not be resolved; the
        // nulls are removed before returning.
        val resolutionResult = mutableListOf<Country?>()
        if (!::countries.isInitialized) return emptyList()

        for (country in countries) {
            // prefer the variant of this app, otherwise fall back to the first one
            val appVariant = country.appVariants?.firstOrNull {
                it.applicationId == configuration.applicationId
            } ?: country.appVariants?.firstOrNull()

            var resolvedCountry: Country? = null

            // A country is resolved only when some variant exists and its application id is not
            // the one excluded here; otherwise null is recorded for it.
            if (appVariant != null && appVariant.applicationId != "com.vietnammm.android") {
                // The order string is a comma list of ids, and entries that are not integers are
                // dropped, so "3,x,7" gives [3, 7].
                val cuisineOrder = country.cuisineOrder?.split(",")?.mapNotNull { it.toIntOrNull() }
                // Each id is matched against the sub-cuisines of all categories, and the first
                // match wins; ids with no match are skipped, and a missing order string yields no
                // cuisines.
                val cuisines = cuisineOrder?.mapNotNull { order ->
                    (if (::categories.isInitialized) categories else listOf())
                        .flatMap { cs -> cs.subCuisines ?: listOf() }.firstOrNull { it.id == order }?.let {
                        Cuisine(it.id, it.nameByIsoCode)
                    }
                } ?: listOf()
                // ISO codes with no matching Language value are dropped, and the given order is
                // kept.
                val languages = country.languages?.mapNotNull { iso -> Language.values().find { it.iso == iso } } ?: listOf()
                val siteCode = if (configuration.isTablet) appVariant.sitecodeTablet else appVariant.sitecodePhone

                // Without a site code for this device type the country stays null and is left out.
                if (siteCode != null) {
                    // A missing autocomplete block maps to null here and then fails the !! check
                    // below, which drops the country.
                    val autocompleteConfiguration = country.autocompleteInfo.mapAutocompleteConfiguration()
                    // Any null required field throws here through the !! checks, an invalid regex
                    // throws during toRegex and a non-numeric delivery cost or minimum order value
                    // while reading filterConfiguration; the catch turns each into a dropped country.
                    try {
                        val filterConfiguration = country.filterConfiguration
                        resolvedCountry = Country(
                            isoCode = country.isoCode!!,
                            countryInternalCode = country.countryInternalCode!!,
                            platformName = appVariant.platformName!!,
                            isApplicationCountry = country.isoCode.equals(configuration.countryCode, ignoreCase = true),
                            applicationId = appVariant.applicationId!!,
                            sitecode = siteCode,
                            languages = languages,
                            cuisines = cuisines,
                            logoUrl = appVariant.logoUrl!!,
                            recurringPaymentsEnabled = country.recurringPaymentsEnabled!!.toSet(),
                            pickupEnabled = country.pickupEnabled == 1,
                            loyaltyShopVersion = when (country.loyaltyShopVersion) {
                                // Any other loyalty version, null included, means no loyalty shop.
                                1 -> LoyaltyShopVersion.VERSION_1
                                2 -> LoyaltyShopVersion.VERSION_2
                                else -> LoyaltyShopVersion.NO_LOYALTY_SHOP
                            },
                            loyaltyShopName = country.loyaltyShopName,
                            customerSupportEmail = appVariant.customerSupportEmail!!,
                            lenientPostcodeRegex = country.lenientPostcodeRegex?.toRegex()!!,
                            strictPostcodeRegex = country.strictPostcodeRegex?.toRegex()!!,
                            parentPostcodeRegex = country.parentPostcodeRegex?.toRegex(),
                            isDriverTippingEnabled = country.isDriverTippingEnabled == 1,
                            filterConfiguration = filterConfiguration,
                            autocompleteInfo = autocompleteConfiguration!!,
                            isPostCodeSearchEnabled = country.isPostCodeSearchEnabled == 1,
                            isGiftShopEnabled = country.isGiftShopEnabled == 1,
                            isCourierEnabled = country.isCourierEnabled == 1,
                            testPostcodes = country.testPostCodeList
                        )
                    } catch (throwable: Throwable) {
                        // incomplete country data: the country is left out
                    }
                }
            }
            resolutionResult.add(resolvedCountry)
        }

        // Sorting by a boolean puts true first, and the sort is stable, so the country matching
        // the configured code leads and the rest keep their XML order.
        return resolutionResult.filterNotNull().sortedByDescending {
            it.isoCode.equals(configuration.countryCode, ignoreCase = true)
        }
    }

    /**
     * Each delivery cost becomes a pair with 0 as its first element, placed after a fixed leading
     * 0 to 0 entry, so "1.5,2" gives [(0,0), (0,1.5), (0,2)]. Minimum order values get the same
     * mapping without the leading entry. A non-numeric or empty segment makes toFloat throw, and
     * resolve catches that.
     */
    private val CountryResult.filterConfiguration: FilterConfiguration
        get() {
            val deliveryCostValues = mutableListOf<Pair<Float, Float>>(0F to 0F).apply {
                addAll(deliveryCostValues.asList(","))
            }
            val minimumOrderValues = minimumOrderValues.asList(",")

            return FilterConfiguration(
                deliveryCosts = deliveryCostValues,
                minimumOrderAmount = minimumOrderValues
            )
        }

    /**
     * Returns null when the country has no autocomplete block. Otherwise each provider setting is
     * built only if its own block exists, and a preferred service of 2 selects TAKEAWAY while any
     * other value, null included, selects GOOGLE.
     */
    private fun AutocompleteInfo?.mapAutocompleteConfiguration() : AutocompleteConfiguration? {
        return if (this == null) {
            null
        } else {
            val googleSetting = googleAutocomplete?.run {
                AutocompleteConfiguration.Setting(
                    AutocompleteConfiguration.Setting.Type.GOOGLE,
                    key,
                    url,
                    isPoweredBy
                )
            }

            val takeawaySetting = nominatimAutocomplete?.run {
                AutocompleteConfiguration.Setting(
                    AutocompleteConfiguration.Setting.Type.TAKEAWAY,
                    key,
                    url,
                    isPoweredBy
                )
            }

            val preferredService = when (preferredService) {
                1 -> AutocompleteConfiguration.Setting.Type.GOOGLE
                2 -> AutocompleteConfiguration.Setting.Type.TAKEAWAY
                else -> AutocompleteConfiguration.Setting.Type.GOOGLE
            }

            AutocompleteConfiguration(googleSetting, takeawaySetting, preferredService)
        }
    }
}

/**
 * Blank input yields an empty list; otherwise every segment must parse as a float and is paired
 * with 0f as its first element.
 */
private fun String.asList(
    separator: String
): List<Pair<Float, Float>> {
    return if (isNotBlank()) {
        split(separator).map { 0f to it.toFloat() }
    } else {
        emptyList()
    }
}
