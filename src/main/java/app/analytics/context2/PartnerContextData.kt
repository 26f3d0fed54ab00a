/*
 * Groups a restaurant's id, minimum order value, offline state, chosen service type and separate
 * delivery, collection and dine-in menu statuses; every field is non-null.
 */
package app.analytics.context2

import app.basket2.OfflineServiceType
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType

data class PartnerContextData(
    val restaurantId: String,
    val minimumOrderValue: Double,
    val isOffline: Boolean,
    val isTemporaryOffline: OfflineServiceType,
    val serviceType: SwitchServiceType,
    val deliveryMenuStatus: ServiceStatus,
    val collectionMenuStatus: ServiceStatus,
    val dineInMenuStatus: ServiceStatus,
)
