/*
 * Menu event carrying the chosen SwitchServiceType; one required field, no default.
 */
package app.menu.event

import app.basket2.SwitchServiceType

data class SwitchServiceTypeEvent(
    val serviceType: SwitchServiceType
) : MenuEvent()
