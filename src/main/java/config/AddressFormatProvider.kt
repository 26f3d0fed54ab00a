package config

import java.util.Locale

/**
 * Country-level values that stored addresses carry.
 */
object AddressFormatProvider {

    /** The tenant a stored address or search belongs to: the market's name in lower case ("uk"). */
    fun tenantFor(countryCode: CountryCode): String = countryCode.name.lowercase(Locale.ROOT)
}
