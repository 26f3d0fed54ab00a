package app.menu.event

import com.renvalio.menu.model.ItemActions

/**
 * Adds an item to the basket, directly or once the consent asked for it was given.
 */
data class AddItemToBasketEvent(
    val addItemToBasket: ItemActions
) : MenuEvent()
