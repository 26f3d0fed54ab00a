package app.menu.event

/**
 * Navigation event of the menu screens, posted once through SingleLiveEvent; the menu landing
 * page's own navigation events (menuactions) extend it from their package.
 */
abstract class ScreenEvent
