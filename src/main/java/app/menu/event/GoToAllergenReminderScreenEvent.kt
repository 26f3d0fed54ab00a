package app.menu.event

import app.basket.NutritionType
import app.basket2.ServiceType

/**
 * Reminder variant adding service type and restaurant phone number to the nutrition type.
 */
data class GoToAllergenReminderScreenEvent(
    val type: NutritionType,
    val serviceType: ServiceType,
    val restaurantPhoneNumber: String,
    val allergenUrl: String
) : ScreenEvent()
