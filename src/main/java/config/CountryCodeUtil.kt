package config

import javax.inject.Inject

/**
 * Relates the market the app runs for to the app it runs in.
 */
class CountryCodeUtil @Inject constructor(
    private val countryCode: CountryCode,
    private val brand: Brand2,
) {
    /** The market a single-country app is published for; null for the apps of several markets. */
    private fun brandCountry(): CountryCode? = when (brand) {
        is Brand2.LegacyBrand.LegacyCountryBrand.At, is Brand2.CurrentBrand.CurrentCountryBrand.At -> CountryCode.AT
        is Brand2.LegacyBrand.LegacyCountryBrand.De, is Brand2.CurrentBrand.CurrentCountryBrand.De -> CountryCode.DE
        is Brand2.LegacyBrand.LegacyCountryBrand.Nl, is Brand2.CurrentBrand.CurrentCountryBrand.Nl -> CountryCode.NL
        else -> null
    }

    /** True when a single-country app runs for another market, whose users have an app of their own. */
    fun isOtherTenant(): Boolean = brandCountry()?.let { it != countryCode } ?: false
}
