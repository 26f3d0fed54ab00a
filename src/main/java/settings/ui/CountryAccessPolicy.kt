package settings.ui

import config.CountryCode
import config.CountryConfig

/**
 * Each override returns one AccessLevel. The ones that call r through y pass in g(), so they
 * depend on g's value.
 */
@Suppress("TooManyFunctions")
class CountryAccessPolicy(countryCode: CountryCode) : CountryConfig<AccessLevel>(countryCode) {
    override fun b(): AccessLevel = AccessLevel.Full
    override fun c(): AccessLevel = AccessLevel.Full
    /**
     * With g() fixed at Full, only r decides this result.
     */
    override fun d(): AccessLevel = r(g())
    override fun e(): AccessLevel = s(g())
    override fun f(): AccessLevel = t(g())
    override fun g(): AccessLevel = AccessLevel.Full
    override fun h(): AccessLevel = u(g())
    override fun i(): AccessLevel = AccessLevel.Full
    override fun j(): AccessLevel = v(g())
    override fun k(): AccessLevel = AccessLevel.Full
    override fun l(): AccessLevel = AccessLevel.Full
    override fun m(): AccessLevel = w(g())
    override fun n(): AccessLevel = x(g())
    override fun o(): AccessLevel = y(g())
    /**
     * The only value here fixed at ReadOnly.
     */
    override fun p(): AccessLevel = AccessLevel.ReadOnly
}
