package app.address3

import config.CountryCode
import config.CountryConfig

class AddressStringFormatter(
    countryCode: CountryCode,
    private val street: String?,
    private val streetNumberOrBuilding: String?,
) : CountryConfig<String>(countryCode) {

    override fun getCountryTestB() = formatStreetAndNumber()

    /**
     * The trim drops the joining space when either part is null or empty. For example, street
     * "High St" with a null number gives "High St", and both parts null give "".
     */
    private fun formatStreetAndNumber() =
        "${street.orEmpty()} ${streetNumberOrBuilding.orEmpty()}".trim()

    override fun getCountryTestI() = formatNonEmptyAddressLine()

    /**
     * Null and empty parts are dropped, so there is never a dangling comma. For example, ("Main
     * St", "") gives "Main St", ("Main St", "4") gives "Main St, 4", and both empty give "".
     */
    private fun formatNonEmptyAddressLine() =
        listOf(street, streetNumberOrBuilding)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")

    override fun getCountryTestC() = formatNumberAndStreet()
    /**
     * D, E, J, M and O reuse G's street-then-number string, so changing G changes them too.
     */
    override fun getCountryTestD() = countryTestDFrom(getCountryTestG())
    override fun getCountryTestE() = countryTestEFrom(getCountryTestG())
    override fun getCountryTestF() = formatStreetAndNumber()
    override fun getCountryTestG() = formatStreetAndNumber()
    override fun getCountryTestH() = formatStreetAndNumber()
    override fun getCountryTestJ() = countryTestJFrom(getCountryTestG())
    override fun getCountryTestK() = formatNumberAndStreet()
    override fun getCountryTestL() = formatStreetAndNumber()
    override fun getCountryTestM() = countryTestMFrom(getCountryTestG())
    override fun getCountryTestN() = formatStreetAndNumber()
    override fun getCountryTestO() = countryTestOFrom(getCountryTestG())
    override fun getCountryTestP() = formatNumberAndStreet()

    /**
     * Number comes first here: ("High St", "12") gives "12 High St".
     */
    private fun formatNumberAndStreet() = "${streetNumberOrBuilding.orEmpty()} ${street.orEmpty()}".trim()
}
