/*
 * A group order event holding a URL; as a plain class, two instances with the same URL are not
 * equal.
 */
package app.menu.event

class OpenUrlAction(val url: String): GroupOrderEvent
