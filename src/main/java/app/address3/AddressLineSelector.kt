/*
 * Chooses, per country, which ConsumerAddress field serves as the city line. get() switches on the
 * injected country code and returns a property reference used as a (ConsumerAddress) -> String?
 * function. Every branch, the else fallback included, resolves to ConsumerAddress::city, some
 * directly and some through getCountryTestG.
 */
package app.address3

import javax.inject.Inject

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

/**
 * Defines the function for selecting the city line of a [ConsumerAddress] for each country.
 */
class AddressLineSelector @Inject constructor(countryCode: CountryCode) : CountryConfig<(ConsumerAddress) -> String?>(countryCode) {
    /**
     * Since all branches agree, the chosen field does not vary by country. A DE address and an AU
     * address both yield their city value, which may be null.
     */
    override fun get(): (ConsumerAddress) -> String? = when (countryCode) {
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


    fun getCountryTestB() = ConsumerAddress::city
    /**
     * C reads the saved address's city, which holds its locality.
     */
    fun getCountryTestC() = ConsumerAddress::city
    fun getCountryTestD() = getCountryTestG()
    fun getCountryTestE() = getCountryTestG()
    fun getCountryTestF() = ConsumerAddress::city
    /**
     * This is the shared target for BE, CA, FR, NL and unlisted countries, so changing it moves
     * all of them at once.
     */
    fun getCountryTestG() = ConsumerAddress::city
    fun getCountryTestH() = ConsumerAddress::city
    fun getCountryTestI() = ConsumerAddress::city
    fun getCountryTestJ() = getCountryTestG()
    fun getCountryTestK() = ConsumerAddress::city
    fun getCountryTestL() = ConsumerAddress::city
    fun getCountryTestM() = getCountryTestG()
    fun getCountryTestN() = ConsumerAddress::city
    fun getCountryTestO() = getCountryTestG()
    fun getCountryTestP() = ConsumerAddress::city
}
