package app.address3

import app.address.model.AddressDetails
import app.extensions.isNotNullOrEmpty
import config.CountryCode
import config.CountryConfig

/**
 * Each country gives a test that decides whether an AddressDetails is usable. Most accept every
 * input, including null.
 */
class StructuredAddressPredicate(countryCode: CountryCode) :
    CountryConfig<(AddressDetails?) -> Boolean>(countryCode) {

    /**
     * Both a null address and an empty full address count as missing, so null passes the JPN test.
     */
    private fun isFullAddressMissing(structuredAddress: AddressDetails?): Boolean =
        structuredAddress?.displayFullAddress().isNullOrEmpty()

    // Accepted when there is no full address, or when it has a building number but lacks a street name or postcode.
    private fun isStructuredAddressAccepted(structuredAddress: AddressDetails?): Boolean {
        // Null becomes false here, so a null address falls into the !displayFullAddress branch and
        // is accepted.
        val displayFullAddress = structuredAddress?.displayFullAddress().isNotNullOrEmpty()
        // A null address makes this false, because the null-safe call yields null and is therefore
        // "empty".
        val buildingNumber = !structuredAddress?.buildingNumber().isNullOrEmpty()
        // These flags are true when the street name or postcode is missing, not when it is
        // present.
        val streetName = structuredAddress?.streetName().isNullOrEmpty()
        val postcode = structuredAddress?.postcode().isNullOrEmpty()
        // && binds tighter than ||. A full address with number "5", no street and postcode "10110"
        // is accepted. If the street name and postcode are both present, it is rejected.
        return displayFullAddress && buildingNumber && (streetName || postcode) || !displayFullAddress
    }

    override fun default() = { _: AddressDetails? -> true }

    override fun ROW() = { _: AddressDetails? -> true }

    override fun CHN() = chnFallback(HKG())

    override fun FIN() = finFallback(HKG())

    override fun DEU() = { _: AddressDetails? -> true }

    override fun HKG() = { _: AddressDetails? -> true }

    override fun ESP() = { _: AddressDetails? -> true }

    override fun GBR() = { _: AddressDetails? -> true }

    override fun IND() = indFallback(HKG())

    /**
     * JPN accepts an address only when it has no full address text.
     */
    override fun JPN() = { addressDetails: AddressDetails? ->
        isFullAddressMissing(addressDetails)
    }

    override fun PRT() = { _: AddressDetails? -> true }

    override fun USA() = usaFallback(HKG())

    override fun SAX() = { _: AddressDetails? -> true }

    override fun MYS() = mysFallback(HKG())

    override fun THA() = { addressDetails: AddressDetails? ->
        isStructuredAddressAccepted(addressDetails)
    }
}
