/*
 * Gson model of a restaurant's legal and contact details; the nullable fields may be missing from
 * the JSON, and the rest are declared non-null.
 */
package app.menu

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: ChamberOfCommerceIssuer and
 * ChamberOfCommerceNumber fill companyRegister and companyRegisterNumber, and
 * DisputeResolutionLink fills disputeResolutionUrl.
 */
data class Colophon(
    @SerializedName("RestaurantName")
    val restaurantName: String,
    @SerializedName("LegalName")
    val legalName: String?,
    @SerializedName("LegalRepresentative")
    val legalRepresentative: String?,
    @SerializedName("CustomerFacingEmail")
    val customerFacingEmail: String,
    @SerializedName("LegalAddress")
    val legalAddress: Location,
    @SerializedName("FaxNumber")
    val faxNumber: String?,
    @SerializedName("ChamberOfCommerceIssuer")
    val companyRegister: String?,
    @SerializedName("ChamberOfCommerceNumber")
    val companyRegisterNumber: String?,
    @SerializedName("VatNumber")
    val vatNumber: String?,
    @SerializedName("DisputeResolutionLink")
    val disputeResolutionUrl: String,
    @SerializedName("TraderStatusLink")
    val traderStatusLink: String,
)
