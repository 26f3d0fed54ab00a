package app.menu.event

/**
 * Sealed root, so a when over its subtypes can be exhaustive here.
 */
sealed class MenuEvent
