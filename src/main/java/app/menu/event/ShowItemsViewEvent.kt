package app.menu.event

import com.renvalio.menu.model.ItemActions

/**
 * The chosen service can't take the action now; the screen tells the user the items are
 * unavailable.
 */
data class ShowItemsViewEvent(
    val itemActions: ItemActions
) : ScreenEvent()
