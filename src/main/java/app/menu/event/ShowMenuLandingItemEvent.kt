package app.menu.event

import com.renvalio.menu.model.DisplayItem

/**
 * An item of the landing page was picked.
 */
data class ShowMenuLandingItemEvent(
    val selectedDisplayItem: DisplayItem
) : ScreenEvent()
