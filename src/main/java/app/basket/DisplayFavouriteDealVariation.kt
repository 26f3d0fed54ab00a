/*
 * Holds one variation inside a favourited deal as an immutable value: its name, calorie and
 * serving display data, its modifiers and optional initial product information.
 */
package app.basket

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation

data class DisplayFavouriteDealVariation(
    val name: String,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val modifiers: List<DisplayFavouriteModifier>,
    val initialProductInformation: InitialProductInformation?,
)
