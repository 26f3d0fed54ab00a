package app.menu.event

import freeitem.FreeItemOffer

/**
 * Opens the item selector on a free item offer the user picked.
 */
data class ItemSelectorEvent(
    val item: FreeItemOffer
) : MenuEvent()
