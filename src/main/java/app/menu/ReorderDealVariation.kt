/*
 * Describes one deal variation to reorder through its id, quantity and selected modifier groups.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ReorderDealVariation(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ReorderModifierGroup>
)
