package app.menu.event

import com.renvalio.menu.model.ItemActions

/**
 * Adding needs the user's consent first; the actions run once it is given.
 */
data class ShowQuickAddPromptEvent(
    val itemActions: ItemActions
) : ScreenEvent()
