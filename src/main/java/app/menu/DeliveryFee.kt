package app.menu

import com.google.gson.annotations.SerializedName

/**
 * One delivery fee band of the menu override, amounts in minor units: the fee charged from the
 * band's minimum order value up.
 */
data class DeliveryFee(
    @SerializedName("Fee")
    val fee: Int,
    @SerializedName("MinimumOrderValue")
    val minimumOrderValue: Int
)
