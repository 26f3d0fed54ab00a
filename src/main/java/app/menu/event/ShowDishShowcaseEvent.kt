package app.menu.event

import com.renvalio.menu.model.DisplayDishItem

/**
 * A dish of the showcase was picked; the screen hands it back for adding to the basket.
 */
data class ShowDishShowcaseEvent(
    val dishItem: DisplayDishItem
) : ScreenEvent()
