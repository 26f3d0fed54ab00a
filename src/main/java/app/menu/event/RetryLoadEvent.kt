/*
 * Declares a payload-free singleton BasketEvent, so every retry-load signal is the same instance.
 */
package app.menu.event

internal object RetryLoadEvent : BasketEvent()
