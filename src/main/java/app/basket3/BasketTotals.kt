/*
 * Holds a basket's subtotal and total, plus an optional total with a delivery benefit applied.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class BasketTotals(
        @SerializedName("SubTotal")
        val subTotal: Double,
        @SerializedName("Total")
        val total: Double,
        @SerializedName("TotalWithDeliveryBenefit")
        val totalWithDeliveryBenefit: Double?)
