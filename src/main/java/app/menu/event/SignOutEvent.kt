package app.menu.event

/**
 * Field-less singleton menu event; every sign-out request shares this instance.
 */
object SignOutEvent : MenuEvent()
