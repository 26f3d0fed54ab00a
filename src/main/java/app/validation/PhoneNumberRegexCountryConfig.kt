package app.validation

import config.CountryCode
import config.CountryConfig

/**
 * Regex set for phone numbers, each anchored to match the whole string of digits only.
 */
class PhoneNumberRegexCountryConfig(countryCode: CountryCode) :
    CountryConfig<Regex>(countryCode) {

    override fun digits3To16(): Regex = Regex(pattern = "^\\d{3,16}$")

    override fun digits6To15(): Regex = Regex(pattern = "^\\d{6,15}$")

    override fun digits8To10(): Regex = Regex(pattern = "^\\d{8,10}$")

    override fun digits9Plus(): Regex = Regex(pattern = "^\\d{9,}$")

    override fun digits9To14(): Regex = Regex(pattern = "^\\d{9,14}$")

    override fun digits9To15(): Regex = Regex(pattern = "^\\d{9,15}$")

    /**
     * Each decorated variant derives from the 3 to 16 digit base pattern.
     */
    override fun prefixed(): Regex = prefixed(pattern = digits3To16())

    /**
     * Same pattern as digits3To16, kept as a separate entry.
     */
    override fun shortDigits(): Regex = Regex(pattern = "^\\d{3,16}$")

    override fun spaced(): Regex = spaced(pattern = digits3To16())

    override fun grouped(): Regex = grouped(pattern = digits3To16())

    override fun suffixed(): Regex = suffixed(pattern = digits3To16())

    override fun hyphenated(): Regex = hyphenated(pattern = digits3To16())

    override fun wrapped(): Regex = wrapped(pattern = digits3To16())

    override fun parenthesised(): Regex = parenthesised(pattern = digits3To16())

    override fun bracketed(): Regex = bracketed(pattern = digits3To16())
}
