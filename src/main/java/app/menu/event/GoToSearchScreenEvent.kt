package app.menu.event

/**
 * Opens the search within this restaurant's menu, in the grid or the list layout.
 */
data class GoToSearchScreenEvent(
    val restaurantId: String,
    val showGridLayout: Boolean
) : ScreenEvent()
