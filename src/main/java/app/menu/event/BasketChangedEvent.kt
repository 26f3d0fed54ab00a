package app.menu.event

import app.basket2.BasketUpdate

/**
 * The substitution sheet confirmed these basket changes.
 */
data class BasketChangedEvent(
    val basketChanges: BasketUpdate
) : MenuEvent()
