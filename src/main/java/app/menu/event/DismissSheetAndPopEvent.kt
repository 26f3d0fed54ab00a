package app.menu.event

/**
 * Closes the item selector sheet and leaves the screen below it.
 */
object DismissSheetAndPopEvent : ScreenEvent()
