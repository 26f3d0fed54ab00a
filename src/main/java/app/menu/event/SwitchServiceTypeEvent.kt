package app.menu.event

import app.basket2.ServiceType

/**
 * Menu event carrying the service type to switch to.
 */
data class SwitchServiceTypeEvent(
    val serviceType: ServiceType
) : MenuEvent()
