/*
 * Field-less singleton menu event; every refresh request shares this one instance.
 */
package app.menu.event

object RefreshEvent : MenuEvent()
