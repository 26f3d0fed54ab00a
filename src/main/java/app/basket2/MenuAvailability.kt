/*
 * Tells whether a menu can be served. Each Available case carries the menu, the found schedule and
 * the service type, while Unavailable carries nothing.
 */
package app.basket2

import app.menu.Menu

internal sealed class MenuAvailability {
    /**
     * The three subclasses hold identical fields, so callers can tell them apart only by type.
     */
    sealed class Available : MenuAvailability() {
        abstract val menu: Menu
        abstract val schedule: ScheduleResult.Found
        abstract val serviceType: SwitchServiceType

        data class Current(
            override val menu: Menu,
            override val schedule: ScheduleResult.Found,
            override val serviceType: SwitchServiceType,
        ) : Available()

        data class SameDay(
            override val menu: Menu,
            override val schedule: ScheduleResult.Found,
            override val serviceType: SwitchServiceType,
        ) : Available()

        data class FutureDay(
            override val menu: Menu,
            override val schedule: ScheduleResult.Found,
            override val serviceType: SwitchServiceType,
        ) : Available()
    }

    object Unavailable : MenuAvailability()
}
