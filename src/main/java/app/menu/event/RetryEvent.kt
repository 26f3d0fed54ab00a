package app.menu.event

/**
 * Retry after an error dialog; refreshMenuRequired also reloads the menu first.
 */
data class RetryEvent(
    val refreshMenuRequired: Boolean
) : MenuEvent()
