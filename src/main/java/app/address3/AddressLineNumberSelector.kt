package app.address3

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

/**
 * Defines the function for selecting the number line of a [ConsumerAddress] for each country.
 */
class AddressLineNumberSelector(private val countryCode: CountryCode) : CountryConfig<(ConsumerAddress) -> String>(countryCode) {

    override fun getCountryTestB() = ConsumerAddress::line1
    override fun getCountryTestC() = ConsumerAddress::line1
    /**
     * D, E, J, M and O take G's selector (line1), so editing G changes all of them.
     */
    override fun getCountryTestD() = countryTestDFrom(getCountryTestG())
    override fun getCountryTestE() = countryTestEFrom(getCountryTestG())
    override fun getCountryTestF() = ConsumerAddress::line1
    override fun getCountryTestG() = ConsumerAddress::line1
    override fun getCountryTestH() = ConsumerAddress::line1
    override fun getCountryTestI() = ConsumerAddress::line1
    override fun getCountryTestJ() = countryTestJFrom(getCountryTestG())
    override fun getCountryTestK() = ConsumerAddress::line1
    /**
     * L alone reads line2. Every other direct override reads line1.
     */
    override fun getCountryTestL() = ConsumerAddress::line2
    override fun getCountryTestM() = countryTestMFrom(getCountryTestG())
    override fun getCountryTestN() = ConsumerAddress::line1
    override fun getCountryTestO() = countryTestOFrom(getCountryTestG())
    override fun getCountryTestP() = ConsumerAddress::line1
}
