/*
 * Supplies a Boolean per country through CountryConfig, which is injected with the country code.
 * at and de return true, the other five listed countries return false, and de()'s true is the
 * default handed to the eight xxOrDefault helpers.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

class CountryBooleanFlag @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Boolean>(countryCode) {
    override fun au(): Boolean = false
    override fun at(): Boolean = true
    override fun de(): Boolean = true
    override fun es(): Boolean = false
    override fun ie(): Boolean = false
    override fun it(): Boolean = false
    override fun uk(): Boolean = false

    // Remaining countries fall back to the German value
    override fun be(): Boolean = beOrDefault(de())
    override fun ca(): Boolean = caOrDefault(de())
    override fun ch(): Boolean = chOrDefault(de())
    override fun dk(): Boolean = dkOrDefault(de())
    override fun fr(): Boolean = frOrDefault(de())
    override fun nl(): Boolean = nlOrDefault(de())
    override fun no(): Boolean = noOrDefault(de())
    override fun nz(): Boolean = nzOrDefault(de())
}
