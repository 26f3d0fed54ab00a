package app.menu.event

/**
 * Opens the restaurants of an area.
 */
data class ShowAreaMenuEvent(
    val areaId: String
) : ScreenEvent()
