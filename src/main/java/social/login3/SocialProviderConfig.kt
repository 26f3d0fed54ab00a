package social.login3

import config.CountryCode
import config.CountryConfig

/**
 * Per-environment switch for using the hard-coded provider list instead of the one fetched from
 * the account API; off unless an environment says otherwise.
 */
class SocialProviderConfig(countryCode: CountryCode) : CountryConfig<Boolean>(countryCode) {
    override fun fallbackValue(): Boolean = false

    override fun developmentValue(): Boolean = developmentOf(defaultValue())

    override fun stagingValue(): Boolean = stagingOf(defaultValue())

    override fun qaValue(): Boolean = qaOf(defaultValue())

    override fun previewValue(): Boolean = previewOf(defaultValue())

    /**
     * UI tests, demo and sandbox stay off even if the default changes, since they do not follow
     * defaultValue().
     */
    override fun uiTestValue(): Boolean = false

    override fun betaValue(): Boolean = betaOf(defaultValue())

    override fun demoValue(): Boolean = false

    override fun sandboxValue(): Boolean = false

    override fun alphaValue(): Boolean = alphaOf(defaultValue())

    override fun canaryValue(): Boolean = canaryOf(defaultValue())

    override fun preProductionValue(): Boolean = preProductionOf(defaultValue())

    /**
     * Production is on and does not follow defaultValue().
     */
    override fun production(): Boolean = true

    override fun defaultValue(): Boolean = false

    override fun testValue(): Boolean = false
}
