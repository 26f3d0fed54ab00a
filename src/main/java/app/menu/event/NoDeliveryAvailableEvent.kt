/*
 * A singleton basket item event with no data, recognised purely by its type.
 */
package app.menu.event

object NoDeliveryAvailableEvent : BasketItemEvent()
