/*
 * A payload-free singleton basket item event, told apart only by its type.
 */
package app.menu.event

object EmptyBasketEvent : BasketItemEvent()
