package app.menu.event

/**
 * The restaurants allowed the grid view, as loaded from the allow list.
 */
data class UpdateAllowedGridRestaurantsEvent(
    val allowSet: Set<String>
)
