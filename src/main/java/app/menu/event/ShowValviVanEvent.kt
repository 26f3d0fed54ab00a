package app.menu.event

/**
 * Opens the group order screen of this restaurant.
 */
data class ShowValviVanEvent(
    val restaurantId: String
) : ScreenEvent()
