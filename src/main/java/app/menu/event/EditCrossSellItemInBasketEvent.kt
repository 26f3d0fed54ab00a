package app.menu.event

/**
 * Opens the item selector for a cross-sell item of the basket, by its parent item id.
 */
data class EditCrossSellItemInBasketEvent(
    val parentId: String,
    val restaurantId: String
) : MenuEvent()
