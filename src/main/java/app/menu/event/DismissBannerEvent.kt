/*
 * A singleton menu event with no data, told apart from the others only by its type.
 */
package app.menu.event

object DismissBannerEvent : MenuEvent()
