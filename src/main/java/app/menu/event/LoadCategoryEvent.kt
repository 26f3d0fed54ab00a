package app.menu.event

/**
 * Loads the items of the category with this id.
 */
data class LoadCategoryEvent(
    val categoryId: String
) : MenuEvent()
