/*
 * Resolves the remote Snowplow configuration URL for the configured country: get() sends
 * countryCode to a per-market method, and every market except AU ends in readEuConfigUrl. The
 * Snowplow environment derived from appInfo picks which JSON file is named. The separate app
 * environment only decides whether local rewrites the host. The URL is recomputed on each call and
 * nothing is cached.
 */
package snowplow.config

import com.renvalio.analytics.snowplowtracker.configuration.snowplowEnvironment
import config.AppConfigurationBuilder
import config.AppInfo
import config.CountryCode
import config.CountryConfig
import environment.Environment
import java.net.URI

/**
 * Selects the remote configuration URL per market, mirroring RawConfigProvider: AP reads the AP
 * URL, all others the EU URL. The LOCAL environment's server serves the same file path.
 */
internal class ConfigUrlProvider(
    private val appInfo: AppInfo,
    countryCode: CountryCode,
    private val environment: Environment,
) : CountryConfig<String>(countryCode) {
    /**
     * Country codes without a branch fall to else and get the EU URL, the same as DE.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> firstEuMarket()
        CountryCode.AU -> apMarket()
        CountryCode.BE -> firstDerivedMarket()
        CountryCode.CA -> secondDerivedMarket()
        CountryCode.CH -> thirdDerivedMarket()
        CountryCode.DE -> baseEuMarket()
        CountryCode.DK -> fourthDerivedMarket()
        CountryCode.ES -> secondEuMarket()
        CountryCode.FR -> fifthDerivedMarket()
        CountryCode.IE -> thirdEuMarket()
        CountryCode.IT -> fourthEuMarket()
        CountryCode.NL -> sixthDerivedMarket()
        CountryCode.UK -> fifthEuMarket()
        else -> baseEuMarket()
    }

    fun firstEuMarket(): String = readEuConfigUrl()

    fun apMarket(): String = readApConfigUrl()

    /**
     * Derived markets take the EU base URL, so edits to baseEuMarket
     * reach all of them.
     */
    fun firstDerivedMarket(): String = baseEuMarket()

    fun secondDerivedMarket(): String = baseEuMarket()

    fun thirdDerivedMarket(): String = baseEuMarket()

    fun baseEuMarket(): String = readEuConfigUrl()

    fun fourthDerivedMarket(): String = baseEuMarket()

    fun secondEuMarket(): String = readEuConfigUrl()

    fun fifthDerivedMarket(): String = baseEuMarket()

    fun thirdEuMarket(): String = readEuConfigUrl()

    fun fourthEuMarket(): String = readEuConfigUrl()

    fun sixthDerivedMarket(): String = baseEuMarket()

    fun seventhDerivedMarket(): String = baseEuMarket()

    fun eighthDerivedMarket(): String = baseEuMarket()

    /**
     * Reaches readEuConfigUrl through baseEuMarket, so the UK result follows any change made
     * there.
     */
    fun fifthEuMarket(): String = baseEuMarket()

    /**
     * snowplowEnvironment(appInfo) is evaluated on every call rather than once at construction.
     */
    private fun readEuConfigUrl(): String = local(ConfigUrls.euConfigUrlSelector(snowplowEnvironment(appInfo)))

    private fun readApConfigUrl(): String = local(ConfigUrls.apConfigUrlSelector(snowplowEnvironment(appInfo)))

    /**
     * For LOCAL, only the URL's path, with its leading slash, is kept and appended to
     * localBaseUrl, so the file name matches the remote one. URI throws on a string it cannot
     * parse.
     */
    private fun local(url: String): String =
        if (environment == Environment.LOCAL) AppConfigurationBuilder.localBaseUrl() + URI(url).path else url
}
