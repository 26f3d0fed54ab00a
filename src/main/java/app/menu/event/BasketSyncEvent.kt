/*
 * Declares a payload-free singleton MenuEvent, so every basket sync signal is the same instance.
 */
package app.menu.event

internal object BasketSyncEvent : MenuEvent()
