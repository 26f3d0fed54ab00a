package config

import java.util.Locale

/**
 * Country-level values that stored addresses carry.
 */
object AddressFormatProvider {

    /** The tenant a stored address or search belongs to: the market's name in lower case ("uk"). */
    fun tenantFor(countryCode: CountryCode): String = countryCode.name.lowercase(Locale.ROOT)

    /**
     * The brand a market is served under. Germany and Austria are the secondary brand's markets,
     * Australia the tertiary brand's; the other markets with settings of their own in
     * [CountryConfig] are the primary brand's, and the rest (which take Germany's settings) are
     * partner markets.
     */
    fun getBrand(countryCode: CountryCode): Brand = when (countryCode) {
        CountryCode.AT, CountryCode.DE -> Brand.Secondary
        CountryCode.AU -> Brand.Tertiary
        CountryCode.BE, CountryCode.CA, CountryCode.CH, CountryCode.DK, CountryCode.ES, CountryCode.FR,
        CountryCode.IE, CountryCode.IT, CountryCode.NL, CountryCode.UK -> Brand.Primary
        else -> Brand.Partner
    }
}
