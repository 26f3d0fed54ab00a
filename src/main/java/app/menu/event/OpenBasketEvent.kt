/*
 * Field-less singleton menu event; every basket-open request shares this instance.
 */
package app.menu.event

object OpenBasketEvent : MenuEvent()
