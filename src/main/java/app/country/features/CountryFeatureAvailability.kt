/*
 * Answers whether a feature is on for the configured country through a when over countryCode with
 * one Boolean getter per market. AU, ES, IE, IT and UK resolve to false. AT, BE, CA, CH, DK, FR
 * and NL resolve to true, as does any code not listed.
 */
package app.country.features

import config.CountryCode
import config.CountryConfig

internal class CountryFeatureAvailability : CountryConfig<Boolean> {

    constructor(countryCode: CountryCode) : super(countryCode)

    override fun get(): Boolean = when (countryCode) {
        CountryCode.AT -> fallbackValue
        CountryCode.AU -> firstMarket
        CountryCode.BE -> secondMarket
        CountryCode.CA -> thirdMarket
        CountryCode.CH -> fourthMarket
        CountryCode.DK -> fifthMarket
        CountryCode.ES -> sixthMarket
        CountryCode.FR -> seventhMarket
        CountryCode.IE -> eighthMarket
        CountryCode.IT -> ninthMarket
        CountryCode.NL -> tenthMarket
        CountryCode.UK -> thirteenthMarket
        else -> defaultValue
    }

    /**
     * These are getters, not stored values, so each read re-evaluates, and every market that reads
     * defaultValue follows it if it changes.
     */
    val defaultValue get() = true
    val fallbackValue get() = true
    val firstMarket get() = false
    val secondMarket get() = defaultValue
    val thirdMarket get() = defaultValue
    val fourthMarket get() = defaultValue
    val fifthMarket get() = defaultValue
    val sixthMarket get() = false
    val seventhMarket get() = defaultValue
    val eighthMarket get() = false
    val ninthMarket get() = false
    val tenthMarket get() = defaultValue
    val eleventhMarket get() = defaultValue
    val twelfthMarket get() = defaultValue
    val thirteenthMarket get() = false
}
