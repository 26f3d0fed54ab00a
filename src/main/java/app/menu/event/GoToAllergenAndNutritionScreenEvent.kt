/*
 * Like the reminder variant but without a phone number: chain type and allergen URL.
 */
package app.menu.event

import app.basket.RestaurantChain

data class GoToAllergenAndNutritionScreenEvent(
    val type: RestaurantChain,
    val allergenUrl: String
) : ScreenEvent()
