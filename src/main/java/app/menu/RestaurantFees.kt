/*
 * Wraps an optional service fee read from the ServiceFee key.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class RestaurantFees(
    @SerializedName("ServiceFee")
    val serviceFee: ServiceFee?
)
