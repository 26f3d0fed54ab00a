/*
 * Describes the variation of a favourited item with its name, calorie and serving data, and
 * optional initial product information.
 */
package app.basket

import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation

data class DisplayFavouriteVariation(
    val name: String,
    val caloriesAndServings: DisplayCaloriesAndServings,
    val initialProductInformation: InitialProductInformation?,
)
