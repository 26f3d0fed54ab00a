/*
 * Supplies the phone-number pattern for each country as a CountryConfig of Regex. Every pattern is
 * anchored and allows only digits, so a number with a plus sign, spaces or dashes never matches.
 * Each call compiles a new Regex.
 */
package app.validation

import config.CountryCode
import config.CountryConfig

class PhoneNumberRegexCountryConfig(countryCode: CountryCode) :
    CountryConfig<Regex>(countryCode) {

    fun digits3To16(): Regex = Regex(pattern = "^\\d{3,16}$")

    fun digits6To15(): Regex = Regex(pattern = "^\\d{6,15}$")

    /**
     * The au pattern: 12345678 (8 digits) and 1234567890 (10 digits) match, while 1234567 does
     * not.
     */
    fun digits8To10(): Regex = Regex(pattern = "^\\d{8,10}$")

    /**
     * There is no upper bound: any run of nine or more digits matches.
     */
    fun digits9Plus(): Regex = Regex(pattern = "^\\d{9,}$")

    fun digits9To14(): Regex = Regex(pattern = "^\\d{9,14}$")

    fun digits9To15(): Regex = Regex(pattern = "^\\d{9,15}$")

    override fun at(): Regex = digits6To15()

    override fun au(): Regex = digits8To10()

    override fun de(): Regex = digits3To16()

    override fun es(): Regex = digits9Plus()

    override fun ie(): Regex = digits9To14()

    override fun it(): Regex = digits9To15()

    override fun uk(): Regex = shortDigits()

    /**
     * Each market taking a default derives from the 3 to 16 digit base pattern.
     */
    override fun be(): Regex = beOrDefault(digits3To16())

    /**
     * Covers the same digit range as digits3To16; uk uses it.
     */
    fun shortDigits(): Regex = Regex(pattern = "^\\d{3,16}$")

    override fun ca(): Regex = caOrDefault(digits3To16())

    override fun ch(): Regex = chOrDefault(digits3To16())

    override fun dk(): Regex = dkOrDefault(digits3To16())

    override fun fr(): Regex = frOrDefault(digits3To16())

    override fun nl(): Regex = nlOrDefault(digits3To16())

    override fun no(): Regex = noOrDefault(digits3To16())

    override fun nz(): Regex = nzOrDefault(digits3To16())
}
