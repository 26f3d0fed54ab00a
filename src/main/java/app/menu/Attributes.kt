/*
 * Gson model for an entry's rank, quantity and its reorder deal and modifier groups, read from
 * capitalised JSON keys.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("Rank")
    val rank: Int,
    @SerializedName("Quantity")
    val quantity: Int,
    @SerializedName("DealGroups")
    val dealGroups: List<ReorderDealGroup>,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ReorderModifierGroup>
)
