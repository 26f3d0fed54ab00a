package app.country.features

import config.CountryCode
import config.CountryConfig

/**
 * Per-country on/off values for a feature; markets returning false switch it off there regardless
 * of the default.
 */
internal class CountryFeatureAvailability : CountryConfig<Boolean> {

    constructor(countryCode: CountryCode) : super(countryCode)

    /**
     * Both default and fallback are true, so markets that resolve from the default start enabled.
     */
    override val defaultValue get() = true
    override val fallbackValue get() = true
    override val firstMarket get() = false
    /**
     * These markets resolve starting from the default true rather than a fixed value.
     */
    override val secondMarket get() = resolveSecondMarket(defaultValue)
    override val thirdMarket get() = resolveThirdMarket(defaultValue)
    override val fourthMarket get() = resolveFourthMarket(defaultValue)
    override val fifthMarket get() = resolveFifthMarket(defaultValue)
    override val sixthMarket get() = false
    override val seventhMarket get() = resolveSeventhMarket(defaultValue)
    override val eighthMarket get() = false
    override val ninthMarket get() = false
    override val tenthMarket get() = resolveTenthMarket(defaultValue)
    override val eleventhMarket get() = resolveEleventhMarket(defaultValue)
    override val twelfthMarket get() = resolveTwelfthMarket(defaultValue)
    override val thirteenthMarket get() = false
}
