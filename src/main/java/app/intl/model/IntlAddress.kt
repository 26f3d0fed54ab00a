package app.intl.model

import ph.c_2

/**
 * city is nullable here, unlike IntlAddNewAddressRequest, so readers must handle its absence.
 */
data class IntlAddress(
    @c_2("AddressId") val addressId: Long,
    @c_2("AddressName") val addressName: String,
    @c_2("Line1") val line1: String?,
    @c_2("Line2") val line2: String?,
    @c_2("Line3") val line3: String?,
    @c_2("Line4") val line4: String?,
    @c_2("City") val city: String?,
    @c_2("ZipCode") val zipCode: String?,
    @c_2("AdditionalInformation") val additionalInformation: IntlAddressAdditionalInformation?,
)
