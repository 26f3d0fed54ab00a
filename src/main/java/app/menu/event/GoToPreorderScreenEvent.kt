/*
 * Declares a ScreenEvent bundling item actions, display schedule, two collection flags and service
 * type, with equality comparing all five fields.
 */
package app.menu.event

import app.basket.DisplaySchedule
import app.basket2.SwitchServiceType
import com.renvalio.menu.model.ItemActions

internal data class GoToPreorderScreenEvent(
    val itemActions: ItemActions,
    val schedule: DisplaySchedule,
    val isCollectionOnly: Boolean,
    val isOpenForCollectionPreorder: Boolean,
    val serviceType: SwitchServiceType
) : ScreenEvent()
