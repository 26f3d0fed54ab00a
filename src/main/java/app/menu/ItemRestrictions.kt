/*
 * Gson-mapped restrictions on an item; a missing Quantity object leaves quantity null.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ItemRestrictions(
    @SerializedName("Quantity") val quantity: ItemRestrictionQuantity? = null
) {
    data class ItemRestrictionQuantity(
        @SerializedName("Max") val max: Double
    )
}
