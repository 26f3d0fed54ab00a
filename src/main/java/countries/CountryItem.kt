package countries

import config.Country
import config.CountryCode

/** A country of the switcher list as AssembleCountriesUseCase builds it. */
sealed class CountryItem {
    /** A country of this app; isDefault marks the one the switcher starts on. */
    data class Enumerated(
        val countryCode: CountryCode,
        val name: Int,
        val flag: Int,
        val isDefault: Boolean,
    ) : CountryItem()

    /** A country served by another app, linked by its package name and website. */
    data class Supported(
        val canonicalName: Int,
        val flag: Int,
        val packageName: String,
        val url: String,
        val countryCode: Country,
    ) : CountryItem()
}
