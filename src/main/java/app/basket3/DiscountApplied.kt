/*
 * Wraps a single discount amount, read by Gson from the JSON key Amount.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class DiscountApplied (
    @SerializedName("Amount")
    val amount: Double
)
