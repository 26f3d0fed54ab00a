package app.address3

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

/**
 * Defines the function for selecting the city line of a [ConsumerAddress] for each country.
 */
class AddressLineSelector(private val countryCode: CountryCode) : CountryConfig<(ConsumerAddress) -> String>(countryCode) {

    override fun getCountryTestB() = ConsumerAddress::city
    /**
     * C alone reads locality instead of city.
     */
    override fun getCountryTestC() = ConsumerAddress::locality
    /**
     * D, E, J, M and O take G's selector (city), so editing G changes all of them.
     */
    override fun getCountryTestD() = countryTestDFrom(getCountryTestG())
    override fun getCountryTestE() = countryTestEFrom(getCountryTestG())
    override fun getCountryTestF() = ConsumerAddress::city
    override fun getCountryTestG() = ConsumerAddress::city
    override fun getCountryTestH() = ConsumerAddress::city
    override fun getCountryTestI() = ConsumerAddress::city
    override fun getCountryTestJ() = countryTestJFrom(getCountryTestG())
    override fun getCountryTestK() = ConsumerAddress::city
    override fun getCountryTestL() = ConsumerAddress::city
    override fun getCountryTestM() = countryTestMFrom(getCountryTestG())
    override fun getCountryTestN() = ConsumerAddress::city
    override fun getCountryTestO() = countryTestOFrom(getCountryTestG())
    override fun getCountryTestP() = ConsumerAddress::city
}
