/*
 * Orders five address fields as a list of strings, chosen by country code. get() maps each code to
 * one of the named methods, and several of those defer to HKG(). Each method returns one of two
 * getters, which build a fresh five-element list every time they are read. Following the mapping,
 * AU, IE and UK get the number-first order, and every other code, including unlisted ones, gets
 * the street-first order.
 */
package app.address3

import config.CountryCode
import config.CountryConfig

class AddressPartsFormat(
    countryCode: CountryCode,
    private val streetNumberOrBuilding: String,
    private val street: String,
    private val city: String,
    private val postcode: String,
    private val adminArea: String
) : CountryConfig<List<String>>(countryCode) {
    override fun get(): List<String> = when (countryCode) {
        CountryCode.AT -> default()
        CountryCode.AU -> ROW()
        CountryCode.BE -> CHN()
        CountryCode.CA -> FIN()
        CountryCode.CH -> DEU()
        CountryCode.DE -> HKG()
        CountryCode.DK -> ESP()
        CountryCode.ES -> GBR()
        CountryCode.FR -> IND()
        CountryCode.IE -> JPN()
        CountryCode.IT -> PRT()
        CountryCode.NL -> USA()
        CountryCode.UK -> THA()
        else -> HKG()
    }


    /**
     * The order is street, number, postcode, city, then admin area. Empty strings stay in their
     * slots, so the list always has five entries.
     */
    private val addressPartsStreetFirst
        get() = listOf(street, streetNumberOrBuilding, postcode, city, adminArea)

    private val addressPartsInOrder
        get() = listOf(streetNumberOrBuilding, street, city, postcode, adminArea)

    fun ROW(): List<String> = addressPartsInOrder

    fun default(): List<String> = addressPartsStreetFirst

    fun CHN(): List<String> = HKG()

    fun FIN(): List<String> = HKG()

    fun DEU(): List<String> = HKG()

    fun HKG(): List<String> = addressPartsStreetFirst

    fun ESP(): List<String> = HKG()

    fun GBR(): List<String> = addressPartsStreetFirst

    fun IND(): List<String> = HKG()

    fun JPN(): List<String> = addressPartsInOrder

    fun PRT(): List<String> = addressPartsStreetFirst

    fun USA(): List<String> = HKG()

    fun SAX(): List<String> = HKG()

    fun MYS(): List<String> = HKG()

    fun THA(): List<String> = addressPartsInOrder
}
