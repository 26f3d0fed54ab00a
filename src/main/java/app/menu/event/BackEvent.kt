/*
 * Stateless singleton menu event; every back request shares this one instance.
 */
package app.menu.event

object BackEvent : MenuEvent()
