/*
 * Basket event wrapping the ItemSelectorEvent being declined; equality comes from that wrapped
 * event.
 */
package app.menu.event

data class DeclineFreeItemEvent(
    val event: ItemSelectorEvent
) : BasketEvent()
