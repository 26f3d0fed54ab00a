/*
 * A menu event carrying a basket that may be null, compared by value.
 */
package app.menu.event

import app.basket3.Basket

data class GroupOrderCreatedEvent(
    val basket: Basket?
) : MenuEvent()
