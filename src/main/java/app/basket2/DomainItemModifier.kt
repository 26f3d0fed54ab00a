/*
 * Immutable value describing one modifier with its choice limits, extra cost, nutrition, servings
 * and optional product information.
 */
package app.basket2

import com.renvalio.menu.network.model.InitialProductInformation

data class DomainItemModifier(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val additionalPrice: Double,
    val nutritionalInfo: NutritionalInfo,
    val numberOfServings: NumberOfServings,
    val initialProductInformation: InitialProductInformation?,
)
