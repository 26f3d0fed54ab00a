package app.menu.event

import app.basket.AllergenType

/**
 * Non-reminder variant: carries no phone number, only the allergen type and link.
 */
data class GoToAllergenAndNutritionScreenEvent(
    val type: AllergenType,
    val allergenUrl: String
) : ScreenEvent()
