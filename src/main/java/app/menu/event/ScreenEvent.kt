package app.menu.event

/**
 * Navigation event of the menu screens, posted once through SingleLiveEvent.
 */
sealed class ScreenEvent
