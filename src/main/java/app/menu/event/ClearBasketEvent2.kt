/*
 * Declares a singleton BasketEvent2 subtype with no data, which a `when` can match by identity.
 */
package app.menu.event

internal object ClearBasketEvent2 : BasketEvent2()
