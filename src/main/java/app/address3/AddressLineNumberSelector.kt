/*
 * Chooses, per country, which ConsumerAddress field serves as the number line. get() switches on
 * the injected country code and returns a property reference that callers apply as a
 * (ConsumerAddress) -> String? function. Several getters delegate to getCountryTestG, which,
 * together with the else branch, forms the shared default.
 */
package app.address3

import javax.inject.Inject

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import config.CountryConfig

/**
 * Defines the function for selecting the number line of a [ConsumerAddress] for each country.
 */
class AddressLineNumberSelector @Inject constructor(countryCode: CountryCode) : CountryConfig<(ConsumerAddress) -> String?>(countryCode) {
    /**
     * Italy is the only case that resolves to line2. All others, unlisted countries included,
     * resolve to line1. So applying the result to an IT address returns that address's line2 value
     * unchanged, null included.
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


    fun getCountryTestB() = ConsumerAddress::line1
    fun getCountryTestC() = ConsumerAddress::line1
    fun getCountryTestD() = getCountryTestG()
    fun getCountryTestE() = getCountryTestG()
    fun getCountryTestF() = ConsumerAddress::line1
    /**
     * This is the default target: editing it changes BE, CA, FR, NL and every unlisted country
     * together.
     */
    fun getCountryTestG() = ConsumerAddress::line1
    fun getCountryTestH() = ConsumerAddress::line1
    fun getCountryTestI() = ConsumerAddress::line1
    fun getCountryTestJ() = getCountryTestG()
    fun getCountryTestK() = ConsumerAddress::line1
    fun getCountryTestL() = ConsumerAddress::line2
    fun getCountryTestM() = getCountryTestG()
    fun getCountryTestN() = ConsumerAddress::line1
    fun getCountryTestO() = getCountryTestG()
    fun getCountryTestP() = ConsumerAddress::line1
}
