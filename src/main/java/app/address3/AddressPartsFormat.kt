package app.address3

import config.CountryCode
import config.CountryConfig

/**
 * Every part is included, even when empty. Callers that need gaps removed must filter the list
 * themselves.
 */
class AddressPartsFormat(
    countryCode: CountryCode,
    private val streetNumberOrBuilding: String,
    private val street: String,
    private val city: String,
    private val postcode: String,
    private val adminArea: String
) : CountryConfig<List<String>>(countryCode) {

    /**
     * Street comes before the number or building, and postcode before city. For example: street,
     * 12, postcode, city, area.
     */
    private val addressPartsStreetFirst
        get() = listOf(street, streetNumberOrBuilding, postcode, city, adminArea)

    /**
     * The number or building leads, and city comes before postcode.
     */
    private val addressPartsInOrder
        get() = listOf(streetNumberOrBuilding, street, city, postcode, adminArea)

    override fun ROW(): List<String> = addressPartsInOrder

    override fun default(): List<String> = addressPartsStreetFirst

    /**
     * Countries that take a fallback get the street-first list that HKG builds. The list is
     * rebuilt on every call because the property uses a getter.
     */
    override fun CHN(): List<String> = chnFallback(HKG())

    override fun FIN(): List<String> = finFallback(HKG())

    override fun DEU(): List<String> = deuFallback(HKG())

    override fun HKG(): List<String> = addressPartsStreetFirst

    override fun ESP(): List<String> = espFallback(HKG())

    override fun GBR(): List<String> = addressPartsStreetFirst

    override fun IND(): List<String> = indFallback(HKG())

    override fun JPN(): List<String> = addressPartsInOrder

    override fun PRT(): List<String> = addressPartsStreetFirst

    override fun USA(): List<String> = usaFallback(HKG())

    override fun SAX(): List<String> = saxFallback(HKG())

    override fun MYS(): List<String> = mysFallback(HKG())

    override fun THA(): List<String> = addressPartsInOrder
}
