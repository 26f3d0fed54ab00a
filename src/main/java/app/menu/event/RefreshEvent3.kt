/*
 * A singleton menu event with no payload; as a plain object, it has the default toString.
 */
package app.menu.event

object RefreshEvent3 : MenuEvent()
