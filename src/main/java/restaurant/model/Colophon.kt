package restaurant.model

import com.google.gson.annotations.SerializedName

/**
 * The restaurant's legal imprint.
 */
data class Colophon(
    @SerializedName("RestaurantName") val restaurantName: String,
    @SerializedName("LegalName") val legalName: String?,
    @SerializedName("LegalRepresentative") val legalRepresentative: String?,
    @SerializedName("CustomerFacingEmail") val customerFacingEmail: String,
    @SerializedName("LegalAddress") val legalAddress: Location2,
    @SerializedName("FaxNumber") val faxNumber: String?,
    @SerializedName("ChamberOfCommerceIssuer") val companyRegister: String?,
    @SerializedName("ChamberOfCommerceNumber") val companyRegisterNumber: String?,
    @SerializedName("VatNumber") val vatNumber: String?,
    @SerializedName("DisputeResolutionLink") val disputeResolutionLink: String,
    @SerializedName("TraderStatusLink") val traderStatusLink: String
)
