package app.menu.event

/**
 * Root of the menu's events; the menu landing page's actions and events (menuactions) extend it
 * from their own package.
 */
abstract class MenuEvent
