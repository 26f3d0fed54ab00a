package app.menu.event

/**
 * Sealed root, so a when over its subtypes can be exhaustive here.
 */
internal sealed class MenuEvent
