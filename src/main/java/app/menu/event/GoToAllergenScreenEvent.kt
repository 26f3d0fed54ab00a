package app.menu.event

import app.basket.NutritionType
import app.basket2.ServiceType

/**
 * Same fields as the reminder variant except naming; both carry the service type.
 */
data class GoToAllergenScreenEvent(
    val phoneNumber: String,
    val allergenUrl: String,
    val type: NutritionType,
    val serviceType: ServiceType
) : ScreenEvent()
