/*
 * Screen event bundling chain type, restaurant phone number and allergen URL for a reminder.
 */
package app.menu.event

import app.basket.RestaurantChain

data class GoToAllergenAndNutritionReminderScreenEvent(
    val type: RestaurantChain,
    val restaurantPhoneNumber: String,
    val allergenUrl: String
) : ScreenEvent()
