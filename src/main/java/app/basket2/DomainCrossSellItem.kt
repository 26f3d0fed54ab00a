/*
 * Holds what is needed to show one recommended product: price, image, variation, calorie and
 * serving details, and whether it is promoted or complex. Only variationType and
 * initialProductInformation may be null. conversationId ties the item to its cross-sell.
 */
package app.basket2

import app.menu.VariationType
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation

data class DomainCrossSellItem(
    val conversationId: String,
    val productId: String,
    val imageUrl: String,
    val name: String,
    val price: Double,
    val parentItemId: String,
    val variationType: VariationType?,
    val isPromoted: Boolean,
    val description: String,
    val hasVariablePrice: Boolean,
    val isMaxHeight: Boolean,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?,
    val isComplex: Boolean
)
