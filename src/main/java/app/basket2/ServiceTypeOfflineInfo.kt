/*
 * Pairs the offline services with an optional service type to switch to.
 */
package app.basket2

data class ServiceTypeOfflineInfo(
    val serviceTypeOffline: OfflineServiceType,
    val switchToServiceType: SwitchServiceType?
)
