/*
 * Wraps a single amount still to spend, read from the JSON key ToSpend.
 */
package app.basket3

import com.google.gson.annotations.SerializedName

data class SpendMore (
    @SerializedName("ToSpend")
    val toSpend: Double
)
