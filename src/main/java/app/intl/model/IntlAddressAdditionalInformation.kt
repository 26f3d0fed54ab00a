/*
 * Optional address details, each one a nullable string.
 */
package app.intl.model

import com.google.gson.annotations.SerializedName

/**
 * Each of the nine fields maps to its own capitalized JSON key and may be null independently of
 * the others.
 */
data class IntlAddressAdditionalInformation(
    @SerializedName("Entrance") val entrance: String?,
    @SerializedName("Floor") val floor: String?,
    @SerializedName("Door") val door: String?,
    @SerializedName("CompanyName") val companyName: String?,
    @SerializedName("Block") val block: String?,
    @SerializedName("FlatNumber") val flatNumber: String?,
    @SerializedName("Intercom") val intercom: String?,
    @SerializedName("ApartmentName") val apartmentName: String?,
    @SerializedName("AccessCode") val accessCode: String?,
)
