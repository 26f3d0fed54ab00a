package app.menu.event

import app.basket.AllergenType

/**
 * Reminder variant that also carries the restaurant phone number alongside the allergen link.
 */
data class GoToAllergenAndNutritionReminderScreenEvent(
    val type: AllergenType,
    val restaurantPhoneNumber: String,
    val allergenUrl: String
) : ScreenEvent()
