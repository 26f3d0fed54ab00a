/*
 * Supplies a Boolean per country through CountryConfig. at, de and es return true, and au, ie, it
 * and uk return false.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig

class CountryToggleFlag @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Boolean>(countryCode) {
    override fun au(): Boolean = false
    override fun at(): Boolean = true
    override fun de(): Boolean = true
    override fun es(): Boolean = true
    override fun ie(): Boolean = false
    override fun it(): Boolean = false
    override fun uk(): Boolean = false

    // Remaining countries fall back to the UK value
    override fun be(): Boolean = beOrDefault(uk())
    override fun ca(): Boolean = caOrDefault(uk())
    override fun ch(): Boolean = chOrDefault(uk())
    override fun dk(): Boolean = dkOrDefault(uk())
    override fun fr(): Boolean = frOrDefault(uk())
    override fun nl(): Boolean = nlOrDefault(uk())
    override fun no(): Boolean = noOrDefault(uk())
    override fun nz(): Boolean = nzOrDefault(uk())
}
