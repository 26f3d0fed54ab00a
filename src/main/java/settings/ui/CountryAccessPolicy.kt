package settings.ui

import config.CountryCode
import config.CountryConfig

/**
 * Each override returns one AccessLevel. The ones that call beOrDefault through nzOrDefault pass in
 * de(), so they depend on de's value.
 */
@Suppress("TooManyFunctions")
class CountryAccessPolicy(countryCode: CountryCode) : CountryConfig<AccessLevel>(countryCode) {
    override fun at(): AccessLevel = AccessLevel.Full
    override fun au(): AccessLevel = AccessLevel.Full
    /**
     * With de() fixed at Full, only beOrDefault decides this result.
     */
    override fun be(): AccessLevel = beOrDefault(de())
    override fun ca(): AccessLevel = caOrDefault(de())
    override fun ch(): AccessLevel = chOrDefault(de())
    override fun de(): AccessLevel = AccessLevel.Full
    override fun dk(): AccessLevel = dkOrDefault(de())
    override fun es(): AccessLevel = AccessLevel.Full
    override fun fr(): AccessLevel = frOrDefault(de())
    override fun ie(): AccessLevel = AccessLevel.Full
    override fun it(): AccessLevel = AccessLevel.Full
    override fun nl(): AccessLevel = nlOrDefault(de())
    override fun no(): AccessLevel = noOrDefault(de())
    override fun nz(): AccessLevel = nzOrDefault(de())
    /**
     * The only value here fixed at ReadOnly.
     */
    override fun uk(): AccessLevel = AccessLevel.ReadOnly
}
