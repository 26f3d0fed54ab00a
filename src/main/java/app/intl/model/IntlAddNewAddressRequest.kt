package app.intl.model

import ph.c_2

/**
 * Only addressName and city are non-null. Keys here are PascalCase, unlike the credit-history
 * models.
 */
data class IntlAddNewAddressRequest(
    @c_2("AddressName") val addressName: String,
    @c_2("Line1") val line1: String?,
    @c_2("Line2") val line2: String?,
    @c_2("Line3") val line3: String?,
    @c_2("Line4") val line4: String?,
    @c_2("City") val city: String,
    @c_2("ZipCode") val zipCode: String?,
    @c_2("AdditionalInformation") val additionalInformation: IntlAddressAdditionalInformation?,
)
