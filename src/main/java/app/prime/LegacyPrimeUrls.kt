/*
 * Chooses the free-delivery page path for one market from three candidate paths given at
 * construction. Every getter is computed again on each read. For most markets it falls back to a
 * language-dependent path: the English path when the language is en, otherwise the German one,
 * including when the language is null. get() maps the country code onto these getters. Spain takes
 * the secondary brand path, and Ireland, Australia and the United Kingdom throw
 * IllegalStateException through unlimitedFreeDeliveryFor.
 */
package app.prime

import config.CountryCode
import config.CountryConfig

internal class LegacyPrimeUrls(
    countryCode: CountryCode,
    private val legacyTakeawayLanguage: String?,
    private val getLegacyRenvaLioPath: String,
    private val getLegacyTakeawayEnglishPath: String,
    private val getLegacyTakeawayGermanPath: String) : CountryConfig<String>(countryCode) {

    /**
     * Compared with ==, so null or any language other than en, such as de, selects the German
     * path.
     */
    private val localizedPath
        get() = if (legacyTakeawayLanguage == "en") getLegacyTakeawayEnglishPath else getLegacyTakeawayGermanPath

    val secondaryBrandUrl: String
        get() = getLegacyRenvaLioPath

    val languagePath: String
        get() = localizedPath

    val englishUrl: String
        get() = englishUrlFor(currentPath)

    val spainUrl: String
        get() = spainUrlFor(currentPath)

    val germanyUrl: String
        get() = germanyUrlFor(currentPath)

    val italyUrl: String
        get() = italyUrlFor(currentPath)

    val italyLegacyUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.IT)

    val polandUrl: String
        get() = polandUrlFor(currentPath)

    val swedenUrl: String
        get() = swedenUrlFor(currentPath)

    val netherlandsUrl: String
        get() = netherlandsUrlFor(currentPath)

    val irelandUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.IE)

    val australiaUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.AU)

    val franceUrl: String
        get() = franceUrlFor(currentPath)

    val unitedKingdomUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.UK)

    val currentPath: String
        get() = localizedPath

    /** The entry of the app's market; only that one is read. */
    override fun get(): String = when (countryCode) {
        CountryCode.ES -> secondaryBrandUrl
        CountryCode.DE -> languagePath
        // The UrlFor helpers return their argument unchanged, so these markets resolve to the
        // localized path, as does the fallback branch.
        CountryCode.AT, CountryCode.CH -> germanyUrl
        CountryCode.IT -> italyUrl
        CountryCode.PL -> polandUrl
        CountryCode.NL, CountryCode.BE -> netherlandsUrl
        CountryCode.IE -> irelandUrl
        CountryCode.AU -> australiaUrl
        CountryCode.FR, CountryCode.LU -> franceUrl
        CountryCode.UK -> unitedKingdomUrl
        else -> englishUrl
    }
}
