/*
 * Request body for adding an address, sent with capitalized JSON keys.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

/**
 * Only addressName and city are non-null; every line, zipCode and the extra details may be null.
 */
data class IntlAddNewAddressRequest(
    @SerializedName("AddressName") val addressName: String,
    @SerializedName("Line1") val line1: String?,
    @SerializedName("Line2") val line2: String?,
    @SerializedName("Line3") val line3: String?,
    @SerializedName("Line4") val line4: String?,
    @SerializedName("City") val city: String,
    @SerializedName("ZipCode") val zipCode: String?,
    @SerializedName("AdditionalInformation") val additionalInformation: IntlAddressAdditionalInformation?,
)
