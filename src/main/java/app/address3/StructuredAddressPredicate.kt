/*
 * Supplies, per country code, a test of whether a possibly null StructuredAddress (imported as
 * AddressDetails) is accepted. get() maps each code to a named method that returns a new lambda.
 * IE reaches the missing-line1 test and UK the building-number test. Every other code, listed or
 * not, gets a lambda that accepts everything.
 */
package app.address3

import address.search.StructuredAddress as AddressDetails
import config.CountryCode
import config.CountryConfig

class StructuredAddressPredicate(countryCode: CountryCode) :
    CountryConfig<(AddressDetails?) -> Boolean>(countryCode) {
    override fun get(): (AddressDetails?) -> Boolean = when (countryCode) {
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
     * A null address counts as missing, because the safe call yields null and isNullOrEmpty()
     * returns true for it.
     */
    private fun isFullAddressMissing(structuredAddress: AddressDetails?): Boolean =
        structuredAddress?.line1.isNullOrEmpty()

    // Accepted when there is no full address, or when it has a building number but lacks a street name or postcode.
    private fun isStructuredAddressAccepted(structuredAddress: AddressDetails?): Boolean {
        // The flags streetName and postcode below are true when that field is null or empty. For
        // example, line1 and number set with an empty street gives true, while all four fields set
        // gives false.
        val displayFullAddress = !structuredAddress?.line1.isNullOrEmpty()
        val buildingNumber = !structuredAddress?.streetNumberOrBuilding.isNullOrEmpty()
        val streetName = structuredAddress?.street.isNullOrEmpty()
        val postcode = structuredAddress?.postcode.isNullOrEmpty()
        return displayFullAddress && buildingNumber && (streetName || postcode) || !displayFullAddress
    }

    fun default() = { _: AddressDetails? -> true }

    fun ROW() = { _: AddressDetails? -> true }

    fun CHN() = HKG()

    fun FIN() = HKG()

    fun DEU() = { _: AddressDetails? -> true }

    fun HKG() = { _: AddressDetails? -> true }

    fun ESP() = { _: AddressDetails? -> true }

    fun GBR() = { _: AddressDetails? -> true }

    fun IND() = HKG()

    fun JPN() = { addressDetails: AddressDetails? ->
        isFullAddressMissing(addressDetails)
    }

    fun PRT() = { _: AddressDetails? -> true }

    fun USA() = HKG()

    fun SAX() = { _: AddressDetails? -> true }

    fun MYS() = HKG()

    fun THA() = { addressDetails: AddressDetails? ->
        isStructuredAddressAccepted(addressDetails)
    }
}
