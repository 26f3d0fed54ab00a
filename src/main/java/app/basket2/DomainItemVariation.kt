/*
 * Immutable value for one item variation, tying its base price and display flag to its modifier
 * groups, deal groups, nutrition and servings.
 */
package app.basket2

import com.renvalio.menu.network.model.InitialProductInformation

data class DomainItemVariation(
    val id: String,
    val name: String,
    val basePrice: Double,
    val isDisplayable: Boolean,
    val modifierGroups: List<DomainItemModifierGroup>,
    val dealGroups: List<DomainItemDealGroup>,
    val nutritionalInfo: NutritionalInfo,
    val numberOfServings: NumberOfServings,
    val initialProductInformation: InitialProductInformation?,
)
