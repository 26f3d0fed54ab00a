/*
 * A saved address with the same fields as the add request plus AddressId.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request, city is nullable here, so code reading it must handle null.
 */
data class IntlAddress(
    @SerializedName("AddressId") val addressId: Long,
    @SerializedName("AddressName") val addressName: String,
    @SerializedName("Line1") val line1: String?,
    @SerializedName("Line2") val line2: String?,
    @SerializedName("Line3") val line3: String?,
    @SerializedName("Line4") val line4: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("AdditionalInformation") val additionalInformation: IntlAddressAdditionalInformation?,
)
