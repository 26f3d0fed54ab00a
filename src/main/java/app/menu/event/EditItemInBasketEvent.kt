package app.menu.event

/**
 * Opens the item selector to edit a product already in the basket.
 */
data class EditItemInBasketEvent(
    val productId: String,
    val basketProductIds: List<String>,
    val restaurantId: String
) : MenuEvent()
