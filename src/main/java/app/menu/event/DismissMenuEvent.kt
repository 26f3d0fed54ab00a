package app.menu.event

/**
 * The group order screen had nothing to do and was dismissed.
 */
object DismissMenuEvent : MenuEvent()
