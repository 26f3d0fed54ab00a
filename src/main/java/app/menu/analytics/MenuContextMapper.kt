/*
 * Builds the partner analytics context for a menu: the restaurant id, offline flag, service type
 * and per-service statuses come from the domain menu, and the remaining two fields come from the
 * override.
 */
package app.menu.analytics

import app.basket2.DomainMenu
import app.menu.MenuOverride
import app.analytics.context2.PartnerContextData
import app.menu.display.MenuServiceResolver
import app.menu.mapping.MenuStatusHelper
import javax.inject.Inject

class MenuContextMapper @Inject constructor(
    private val tempOfflineMapper: MenuServiceResolver
) {

    /**
     * Only minimumOrderValue and isTemporaryOffline depend on menuOverride, through
     * MenuStatusHelper and the injected resolver respectively.
     */
    fun toContextData(domainMenu: DomainMenu, menuOverride: MenuOverride?): PartnerContextData =
        PartnerContextData(
            restaurantId = domainMenu.restaurantId,
            minimumOrderValue = MenuStatusHelper.getOverrideRating(menuOverride),
            isOffline = domainMenu.isOffline,
            isTemporaryOffline = tempOfflineMapper.resolveServiceOptions(menuOverride),
            serviceType = domainMenu.serviceType,
            deliveryMenuStatus = domainMenu.deliveryMenuStatus,
            collectionMenuStatus = domainMenu.collectionMenuStatus,
            dineInMenuStatus = domainMenu.dineInMenuStatus
        )
}
