package app.prime

import config.CountryCode
import config.CountryConfig

/**
 * Paths are relative; callers prefix the website URL. A null language falls back to the German
 * path.
 */
internal class LegacyPrimeUrls(
    countryCode: CountryCode,
    private val legacyTakeawayLanguage: String?,
    private val getLegacyRenvaLioPath: String,
    private val getLegacyTakeawayEnglishPath: String,
    private val getLegacyTakeawayGermanPath: String) : CountryConfig<String>(countryCode) {

    /**
     * Only "en" selects the English path; any other value, null included, gives the German one.
     */
    private val localizedPath
        get() = if (legacyTakeawayLanguage == "en") getLegacyTakeawayEnglishPath else getLegacyTakeawayGermanPath

    override val secondaryBrandUrl: String
        get() = getLegacyRenvaLioPath

    override val languagePath: String
        get() = localizedPath

    override val englishUrl: String
        get() = englishUrlFor(currentPath)

    override val spainUrl: String
        get() = spainUrlFor(currentPath)

    override val germanyUrl: String
        get() = germanyUrlFor(currentPath)

    override val italyUrl: String
        get() = italyUrlFor(currentPath)

    /**
     * Italy legacy, Ireland, Australia and the United Kingdom have no offer here, so these getters
     * always throw IllegalStateException when read.
     */
    override val italyLegacyUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.IT)

    override val polandUrl: String
        get() = polandUrlFor(currentPath)

    override val swedenUrl: String
        get() = swedenUrlFor(currentPath)

    override val netherlandsUrl: String
        get() = netherlandsUrlFor(currentPath)

    override val irelandUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.IE)

    override val australiaUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.AU)

    override val franceUrl: String
        get() = franceUrlFor(currentPath)

    override val unitedKingdomUrl: String
        get() = unlimitedFreeDeliveryFor(CountryCode.UK)

    /**
     * Identical to languagePath, so country resolvers receive the localized path.
     */
    override val currentPath: String
        get() = localizedPath
}
