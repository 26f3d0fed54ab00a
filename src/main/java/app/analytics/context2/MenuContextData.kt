package app.analytics.context2

/**
 * The menu group id that the menu context reports.
 */
data class MenuContextData(
    val id: String,
)
