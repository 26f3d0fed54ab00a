/*
 * Supplies a Boolean per country through CountryConfig. at and de return false, au, es, ie, it and
 * uk return true, and de()'s false is passed as the default to the remaining eight helpers. This
 * table is the exact inverse of CountryBooleanFlag's.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

class CountryOptionalFlag @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Boolean>(countryCode) {
    override fun au(): Boolean = true
    override fun at(): Boolean = false
    override fun de(): Boolean = false
    override fun es(): Boolean = true
    override fun ie(): Boolean = true
    override fun it(): Boolean = true
    override fun uk(): Boolean = true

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
