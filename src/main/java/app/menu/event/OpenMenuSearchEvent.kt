package app.menu.event

/**
 * Opens the search within this restaurant's menu.
 */
data class OpenMenuSearchEvent(
    val restaurantId: String
) : MenuEvent()
