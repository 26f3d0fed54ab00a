/*
 * Decides which service types a menu is temporarily offline for, based on the optional
 * MenuOverride. With no override nothing is offline. When the per-service flag is on, the answer
 * comes from the override's tempOffline rows; otherwise it comes from the single
 * isTemporaryOffline switch. ServiceTypeMapper turns each row's raw service type into a
 * SwitchServiceType for the comparisons.
 */
package app.menu.display

import app.basket2.OfflineServiceType
import app.basket2.SwitchServiceType
import app.menu.MenuOverride
import app.menu.TempOfflineItem
import app.menu.flags.MenuTempOfflineServiceTypeFlag
import app.menu.mapper.ServiceTypeMapper
import javax.inject.Inject

/**
 * Maps per-service temporary-offline platform data to [OfflineServiceType].
 */
class MenuServiceResolver @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val menuTempOfflineServiceTypeFeature: MenuTempOfflineServiceTypeFlag,
) {

    fun resolveServiceOptions(menuOverride: MenuOverride?): OfflineServiceType =
        when {
            menuOverride == null -> OfflineServiceType.NO_SERVICES

            // With the flag on, isTemporaryOffline is never read, even when it is true.
            menuTempOfflineServiceTypeFeature.isEnabled() -> resolveTempOfflineServices(menuOverride.tempOffline)

            menuOverride.isTemporaryOffline -> OfflineServiceType.ALL_SERVICES

            else -> OfflineServiceType.NO_SERVICES
        }

    /**
     * Maps `tempOffline` rows to the takeaway service types that are offline; dine-in rows are ignored.
     */
    private fun resolveTempOfflineServices(tempOfflineItems: List<TempOfflineItem>): OfflineServiceType {
        if (tempOfflineItems.isEmpty()) return OfflineServiceType.NO_SERVICES

        // Rows are kept when marked offline and their raw type maps to anything other than
        // DINE_IN, which includes types that are neither collection nor delivery.
        val takeawayOfflineServiceTypes = tempOfflineItems
            .filter { it.isTempOffline }
            .filter { serviceTypeMapper.fromRawValue(it.serviceType) != SwitchServiceType.DINE_IN }
            .map { it.serviceType }

        return when {
            takeawayOfflineServiceTypes.isEmpty() -> OfflineServiceType.NO_SERVICES

            // Exactly one kept row picks that single service. Two or more rows, or one row of
            // another type, fall to ALL_SERVICES. Example: two delivery rows give ALL_SERVICES,
            // not DELIVERY.
            takeawayOfflineServiceTypes.size == 1 &&
                serviceTypeMapper.fromRawValue(takeawayOfflineServiceTypes[0]) ==
                SwitchServiceType.COLLECTION
            -> OfflineServiceType.COLLECTION

            takeawayOfflineServiceTypes.size == 1 &&
                serviceTypeMapper.fromRawValue(takeawayOfflineServiceTypes[0]) ==
                SwitchServiceType.DELIVERY
            -> OfflineServiceType.DELIVERY

            else -> OfflineServiceType.ALL_SERVICES
        }
    }
}
