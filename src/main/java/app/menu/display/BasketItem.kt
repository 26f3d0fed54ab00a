/*
 * Data class for one basket entry: id, quantity, product ids, deal groups and modifier groups;
 * only the modifier groups may be null.
 */
package app.menu.display

import app.basket3.DealGroup
import app.basket3.ModifierGroup

data class BasketItem(
    val id: String,
    val quantity: Int,
    val basketProductIds: List<String>,
    val modifierGroups: List<ModifierGroup>?,
    val dealGroups: List<DealGroup>
)
