package app.menu.event

/**
 * Asks the user to log in.
 */
object ShowLoginDialogEvent : ScreenEvent()
