package menu.domain

import app.basket2.DomainMenu
import app.basket2.OfflineServiceType
import app.basket2.ServiceStatus
import app.basket2.ServiceTypeOfflineInfo
import app.basket2.SwitchServiceType
import app.menu.MenuOverride
import app.menu.display.MenuServiceResolver

class ServiceTypeResolver(
    private val tempOfflineMapper: MenuServiceResolver,
) {
    /**
     * All three checks must hold: the menu is on delivery, its open check passes and the override
     * resolves to delivery offline.
     */
    private fun isDeliveryAvailable(
        domainMenu: DomainMenu,
        serviceOffline: OfflineServiceType,
    ): Boolean =
        domainMenu.serviceType == SwitchServiceType.DELIVERY &&
            isDeliveryOpen(domainMenu) &&
            serviceOffline == OfflineServiceType.DELIVERY

    private fun isCollectionAvailable(
        domainMenu: DomainMenu,
        serviceOffline: OfflineServiceType,
    ): Boolean =
        domainMenu.serviceType == SwitchServiceType.COLLECTION &&
            isCollectionOpen(domainMenu) &&
            serviceOffline == OfflineServiceType.COLLECTION

    /**
     * Open means OPEN or PREORDER; any other status counts as closed.
     */
    private fun isDeliveryOpen(domainMenu: DomainMenu) =
        domainMenu.collectionMenuStatus == ServiceStatus.OPEN || domainMenu.collectionMenuStatus == ServiceStatus.PREORDER

    private fun isCollectionOpen(domainMenu: DomainMenu) =
        domainMenu.deliveryMenuStatus == ServiceStatus.OPEN || domainMenu.deliveryMenuStatus == ServiceStatus.PREORDER

    /**
     * The override is resolved first, and that offline type is returned unchanged in every branch.
     */
    fun resolveServiceType(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride,
    ): ServiceTypeOfflineInfo =
        tempOfflineMapper.resolveServiceOptions(menuOverride).let { serviceOffline ->
            when {
                // Delivery is checked before collection, but the two conditions need different
                // menu service types, so at most one of them can match.
                isDeliveryAvailable(domainMenu, serviceOffline) -> {
                    // When delivery matches, the service to switch to is collection; when
                    // collection matches, it is delivery.
                    ServiceTypeOfflineInfo(
                        serviceTypeOffline = serviceOffline,
                        switchToServiceType = SwitchServiceType.COLLECTION,
                    )
                }
                isCollectionAvailable(domainMenu, serviceOffline) -> {
                    ServiceTypeOfflineInfo(
                        serviceTypeOffline = serviceOffline,
                        switchToServiceType = SwitchServiceType.DELIVERY,
                    )
                }
                else -> {
                    // A null next service type means there is no alternative service to offer.
                    ServiceTypeOfflineInfo(
                        serviceTypeOffline = serviceOffline,
                        switchToServiceType = null,
                    )
                }
            }
        }
}
