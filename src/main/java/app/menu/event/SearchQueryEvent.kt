package app.menu.event

/**
 * The text typed in the menu search, sent on every change (an empty query included).
 */
data class SearchQueryEvent(
    val query: String
) : MenuEvent()
