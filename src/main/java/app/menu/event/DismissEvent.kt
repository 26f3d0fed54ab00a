/*
 * Only event here extending BasketItemEvent; a stateless singleton with no fields.
 */
package app.menu.event

object DismissEvent : BasketItemEvent()
