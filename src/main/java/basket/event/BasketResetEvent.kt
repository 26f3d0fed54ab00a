/*
 * Basket event with no payload, a singleton case of Event.
 */
package basket.event

internal object BasketResetEvent : Event()
