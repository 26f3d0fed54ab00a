/*
 * A payload-free singleton basket item event; as a plain object, it uses identity-based equality.
 */
package app.menu.event

object NoConnectionEvent : BasketItemEvent()
