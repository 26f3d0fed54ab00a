/*
 * Immutable value describing one deal variation: its extra price, choice limits, nutrition and
 * servings.
 */
package app.basket2

import com.renvalio.menu.network.model.InitialProductInformation

/**
 * The last property is nullable, so a variation can carry no product information.
 */
data class DomainItemDealVariation(
    val id: String,
    val name: String,
    val description: String,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int,
    val nutritionalInfo: NutritionalInfo,
    val numberOfServings: NumberOfServings,
    val initialProductInformation: InitialProductInformation?,
)
