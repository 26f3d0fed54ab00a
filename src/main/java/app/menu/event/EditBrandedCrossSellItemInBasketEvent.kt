package app.menu.event

/**
 * Opens the item selector for a branded cross-sell item of the basket, by its parent item id.
 */
data class EditBrandedCrossSellItemInBasketEvent(
    val parentId: String,
    val restaurantId: String
) : MenuEvent()
