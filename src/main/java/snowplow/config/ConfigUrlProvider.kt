package snowplow.config

import config.AppInfo
import config.CountryCode
import config.CountryConfig

/**
 * Selects the remote configuration URL per market, mirroring RawConfigProvider: AP reads the AP
 * URL, all others the EU URL.
 */
internal class ConfigUrlProvider(
    private val appInfo: AppInfo,
    countryCode: CountryCode,
) : CountryConfig<String>(countryCode) {
    override fun firstEuMarket(): String = readEuConfigUrl()

    override fun apMarket(): String = readApConfigUrl()

    /**
     * Derived markets pass the EU base URL through their derive function, so edits to baseEuMarket
     * reach all of them.
     */
    override fun firstDerivedMarket(): String = deriveFirstMarket(baseEuMarket())

    override fun secondDerivedMarket(): String = deriveSecondMarket(baseEuMarket())

    override fun thirdDerivedMarket(): String = deriveThirdMarket(baseEuMarket())

    override fun baseEuMarket(): String = readEuConfigUrl()

    override fun fourthDerivedMarket(): String = deriveFourthMarket(baseEuMarket())

    override fun secondEuMarket(): String = readEuConfigUrl()

    override fun fifthDerivedMarket(): String = deriveFifthMarket(baseEuMarket())

    override fun thirdEuMarket(): String = readEuConfigUrl()

    override fun fourthEuMarket(): String = readEuConfigUrl()

    override fun sixthDerivedMarket(): String = deriveSixthMarket(baseEuMarket())

    override fun seventhDerivedMarket(): String = deriveSeventhMarket(baseEuMarket())

    override fun eighthDerivedMarket(): String = deriveEighthMarket(baseEuMarket())

    /**
     * Delegates to baseEuMarket rather than reading directly; the result is the same EU URL.
     */
    override fun fifthEuMarket(): String = baseEuMarket()

    /**
     * Environment is read on each call, never cached.
     */
    private fun readEuConfigUrl(): String = ConfigUrls.euConfigUrlSelector(appInfo.getEnvironment())

    private fun readApConfigUrl(): String = ConfigUrls.apConfigUrlSelector(appInfo.getEnvironment())
}
