package app.menu.event

import com.renvalio.menu.model.DisplayDishItem

/**
 * Quick add of a showcase dish to the basket.
 */
data class AddDishShowcaseItemEvent(
    val dishItem: DisplayDishItem
) : MenuEvent()
