/*
 * Supplies status and money helpers shared by MenuDetailsMapper and MenuSummaryMapper. The object
 * is stateless. Every money getter walks a nullable chain and returns -1.0 when any link in it is
 * null.
 */
package app.menu.mapping

import app.basket2.DomainMenu
import app.basket2.OfflineServiceType
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.menu.MenuOverride

internal object MenuStatusHelper {
    /**
     * The order of checks matters. A temporary offline state covering all services wins over
     * isOffline, which wins over the per-service status. For example, an offline menu whose
     * delivery status is OPEN reports "offline". Service types other than the three listed give
     * "".
     */
    fun getOfflineStatus(domainMenu: DomainMenu, isTemporaryOffline: OfflineServiceType?): String {
        return when {
            isTemporaryOffline == OfflineServiceType.ALL_SERVICES -> "tempOffline"
            domainMenu.isOffline -> "offline"
            domainMenu.serviceType == SwitchServiceType.DELIVERY -> getMenuStatusName(domainMenu.deliveryMenuStatus)
            domainMenu.serviceType == SwitchServiceType.COLLECTION -> getMenuStatusName(domainMenu.collectionMenuStatus)
            domainMenu.serviceType == SwitchServiceType.DINE_IN -> getMenuStatusName(domainMenu.dineInMenuStatus)
            else -> ""
        }
    }

    private fun getMenuStatusName(status: ServiceStatus): String = when (status) {
        ServiceStatus.OPEN -> "open"
        ServiceStatus.CLOSED -> "closed"
        ServiceStatus.PREORDER -> "preorder"
    }

    fun getBasketSubtotal(basket: Basket?): Double =
        basket?.basketSummary?.deliveryCharge ?: -1.0

    fun getBasketDiscount(basket: Basket?): Double =
        basket?.basketSummary?.basketTotals?.total ?: -1.0

    /**
     * The minimum order value is divided by 100, so 1000 becomes 10.0.
     */
    fun getOverrideRating(menuOverride: MenuOverride?): Double =
        menuOverride?.deliveryFees?.minimumOrderValue?.toDouble()?.let { it / 100.0 } ?: -1.0

    fun isCollectionOnlyBasket(basket: Basket?): Boolean =
        basket?.basketSummary?.prompts?.spendMore == null &&
            basket?.basketSummary?.prompts?.requiresOther == false
}
