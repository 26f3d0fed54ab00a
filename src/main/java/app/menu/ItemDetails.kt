/*
 * Groups an item's deal groups, modifier groups and modifier sets, each bound to its own JSON key.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class ItemDetails(
    @SerializedName("DealGroups")
    val dealGroups: List<DealGroup>,
    @SerializedName("ModifierGroups")
    val modifierGroups: List<ModifierGroup>,
    @SerializedName("ModifierSets")
    val modifierSets: List<ModifierSet>
)
