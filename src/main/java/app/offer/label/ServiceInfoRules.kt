/*
 * Provides boolean checks on menu service state that the notice card logic combines.
 */
package app.offer.label

import app.basket.DisplayMenu
import app.basket.DisplayMenuOverride
import app.basket.DisplayServiceInfo
import app.basket2.OfflineServiceType

/**
 * True only when the delivery adjustment is busy and the menu is open for delivery.
 */
fun isOverrideActive(override: DisplayMenuOverride, displayMenu: DisplayMenu)
        = override.deliveryAdjustment.isBusy && displayMenu.serviceInfo.isOpenForDelivery

fun isDeliveryServiceOffline(serviceInfo: DisplayServiceInfo) = serviceInfo.isOpenForCollection || serviceInfo.isOpenForCollectionPreorder
fun isCollectionServiceOffline(serviceInfo: DisplayServiceInfo) = serviceInfo.isOpenForDelivery || serviceInfo.isOpenForDeliveryPreorder

fun isServiceUnavailable(isOffline: Boolean, serviceInfo: DisplayServiceInfo, serviceTypeOffline: OfflineServiceType): Boolean =
    isOffline || isServiceTypeOffline(serviceInfo, serviceTypeOffline)

/**
 * ALL_SERVICES is always offline. COLLECTION counts only when neither delivery nor delivery
 * preorder is open. DELIVERY counts only when neither collection nor collection preorder is open.
 * && binds tighter than ||, and any other value gives false.
 */
private fun isServiceTypeOffline(serviceInfo: DisplayServiceInfo, serviceTypeOffline: OfflineServiceType): Boolean =
    serviceTypeOffline == OfflineServiceType.ALL_SERVICES
        || serviceTypeOffline == OfflineServiceType.COLLECTION && !isCollectionServiceOffline(serviceInfo)
        || serviceTypeOffline == OfflineServiceType.DELIVERY && !isDeliveryServiceOffline(serviceInfo)
