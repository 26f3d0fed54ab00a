package app.menu.event

/**
 * The postcode-not-deliverable dialog was answered.
 */
object PostcodeDialogResultEvent : MenuEvent()
