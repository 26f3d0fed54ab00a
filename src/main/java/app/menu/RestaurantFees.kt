package app.menu

import ph.SerializedName

/**
 * Restaurant fees; a null serviceFee means the payload carried no service fee.
 */
data class RestaurantFees(
    @SerializedName("ServiceFee")
    val serviceFee: ServiceFee?
)
