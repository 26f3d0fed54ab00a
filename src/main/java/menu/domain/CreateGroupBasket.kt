/*
 * Holds the inputs for creating a group basket: restaurant, menu group, service type, postcode,
 * coordinates and pharmacy flag.
 */
package menu.domain

import app.basket2.SwitchServiceType

data class CreateGroupBasket(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: SwitchServiceType,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val isCertifiedPharmacy: Boolean
)
