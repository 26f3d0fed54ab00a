package app.basket3

import ph.SerializedName

/**
 * Holds the amount still to spend, as a plain Double.
 */
data class SpendMore (
    @SerializedName("ToSpend")
    val toSpend: Double
)
