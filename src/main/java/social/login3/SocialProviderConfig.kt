package social.login3

import config.CountryCode
import config.CountryConfig

/**
 * Per-country switch for using the hard-coded provider list (the UK's) instead of the one fetched
 * from the account API; on for the UK only.
 */
class SocialProviderConfig(countryCode: CountryCode) : CountryConfig<Boolean>(countryCode) {
    override fun get(): Boolean = when (countryCode) {
        CountryCode.AT -> fallbackValue()
        CountryCode.AU -> uiTestValue()
        CountryCode.BE -> developmentValue()
        CountryCode.CA -> stagingValue()
        CountryCode.CH -> qaValue()
        CountryCode.DK -> previewValue()
        CountryCode.ES -> demoValue()
        CountryCode.FR -> betaValue()
        CountryCode.IE -> sandboxValue()
        CountryCode.IT -> testValue()
        CountryCode.NL -> alphaValue()
        CountryCode.UK -> production()
        else -> defaultValue()
    }

    fun fallbackValue(): Boolean = false

    fun developmentValue(): Boolean = defaultValue()

    fun stagingValue(): Boolean = defaultValue()

    fun qaValue(): Boolean = defaultValue()

    fun previewValue(): Boolean = defaultValue()

    /**
     * UI tests, demo and sandbox stay off even if the default changes, since they do not follow
     * defaultValue().
     */
    fun uiTestValue(): Boolean = false

    fun betaValue(): Boolean = defaultValue()

    fun demoValue(): Boolean = false

    fun sandboxValue(): Boolean = false

    fun alphaValue(): Boolean = defaultValue()

    fun canaryValue(): Boolean = defaultValue()

    fun preProductionValue(): Boolean = defaultValue()

    /**
     * The UK's: on, and does not follow defaultValue().
     */
    fun production(): Boolean = true

    fun defaultValue(): Boolean = false

    fun testValue(): Boolean = false
}
