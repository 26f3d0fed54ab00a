/*
 * Bundles one add-to-basket request: restaurant, menu group, service type, postcode, optional
 * coordinates, item changes and pharmacy flag.
 */
package menu.domain

import app.basket2.BasketItem
import app.basket2.SwitchServiceType

data class AddToBasket(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: SwitchServiceType,
    val postcode: String,
    val latitude: Double?,
    val longitude: Double?,
    val basketChanges: List<BasketItem>,
    val isCertifiedPharmacy: Boolean
)
