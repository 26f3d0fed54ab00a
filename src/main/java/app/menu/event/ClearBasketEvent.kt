/*
 * Singleton menu event carrying no data; one shared instance for every clear.
 */
package app.menu.event

object ClearBasketEvent : MenuEvent()
