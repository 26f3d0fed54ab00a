/*
 * Declares a ScreenEvent carrying restaurant SEO name, menu group, service type, postcode and
 * coordinates, with value equality across all six fields.
 */
package app.menu.event

import app.basket2.SwitchServiceType

internal data class GoToCreateGroupOrderScreenEvent(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: SwitchServiceType,
    val postcode: String,
    val latitude: Double,
    val longitude: Double
) : ScreenEvent()
