/*
 * Holds the minimum order value and fee bands, plus optional bands that apply when a delivery
 * benefit is present.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class DeliveryFees(
    @SerializedName("MinimumOrderValue")
    val minimumOrderValue: Int,
    @SerializedName("Bands")
    val bands: List<DeliveryFee>,
    @SerializedName("BandsWithDeliveryBenefit")
    val bandsWithDeliveryBenefit: List<DeliveryFee>?,
    @SerializedName("MovExceedsDeliveryBenefitMov")
    val isMovHigherThanBenefitMov: Boolean
)
