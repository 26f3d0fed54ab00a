/*
 * Formats one address line from a street and a street-number-or-building value, choosing the
 * layout by country. get() switches on the country code and delegates to one of three private
 * formatters. The inputs are fixed at construction, and null parts are treated as empty.
 */
package app.address3

import config.CountryCode
import config.CountryConfig

class AddressStringFormatter(
    countryCode: CountryCode,
    private val street: String?,
    private val streetNumberOrBuilding: String?,
) : CountryConfig<String>(countryCode) {
    /**
     * AU, IE and UK put the number first, ES joins the parts with a comma, and the rest, including
     * the fallback, put the street first.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> getCountryTestB()
        CountryCode.AU -> getCountryTestC()
        CountryCode.BE -> getCountryTestD()
        CountryCode.CA -> getCountryTestE()
        CountryCode.CH -> getCountryTestF()
        CountryCode.DE -> getCountryTestG()
        CountryCode.DK -> getCountryTestH()
        CountryCode.ES -> getCountryTestI()
        CountryCode.FR -> getCountryTestJ()
        CountryCode.IE -> getCountryTestK()
        CountryCode.IT -> getCountryTestL()
        CountryCode.NL -> getCountryTestM()
        CountryCode.UK -> getCountryTestP()
        else -> getCountryTestG()
    }


    fun getCountryTestB() = formatStreetAndNumber()

    /**
     * Trimming drops the separating space when one part is missing: street "Main Road" with a null
     * number gives "Main Road", and two nulls give an empty string.
     */
    private fun formatStreetAndNumber() =
        "${street.orEmpty()} ${streetNumberOrBuilding.orEmpty()}".trim()

    fun getCountryTestI() = formatNonEmptyAddressLine()

    /**
     * Skips null and empty parts but keeps blank ones, so "Calle Mayor" and "12" give "Calle
     * Mayor, 12".
     */
    private fun formatNonEmptyAddressLine() =
        listOf(street, streetNumberOrBuilding)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")

    fun getCountryTestC() = formatNumberAndStreet()
    fun getCountryTestD() = getCountryTestG()
    fun getCountryTestE() = getCountryTestG()
    fun getCountryTestF() = formatStreetAndNumber()
    fun getCountryTestG() = formatStreetAndNumber()
    fun getCountryTestH() = formatStreetAndNumber()
    fun getCountryTestJ() = getCountryTestG()
    fun getCountryTestK() = formatNumberAndStreet()
    fun getCountryTestL() = formatStreetAndNumber()
    fun getCountryTestM() = getCountryTestG()
    fun getCountryTestN() = formatStreetAndNumber()
    fun getCountryTestO() = getCountryTestG()
    fun getCountryTestP() = formatNumberAndStreet()

    /**
     * Mirrors formatStreetAndNumber with the order swapped: "12" and "High Street" give "12 High
     * Street".
     */
    private fun formatNumberAndStreet() = "${streetNumberOrBuilding.orEmpty()} ${street.orEmpty()}".trim()
}
