/*
 * Screen event with brand, service type, restaurant phone and allergen URL; typed by ChainBrand,
 * not RestaurantChain.
 */
package app.menu.event

import app.basket.ChainBrand
import app.basket2.SwitchServiceType

data class GoToAllergenReminderScreenEvent(
    val type: ChainBrand,
    val serviceType: SwitchServiceType,
    val restaurantPhoneNumber: String,
    val allergenUrl: String
) : ScreenEvent()
