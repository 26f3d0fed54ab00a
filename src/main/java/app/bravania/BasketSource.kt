/*
 * Either a basket with its restaurant, or Empty when there is no basket.
 */
package app.bravania

import app.basket3.Basket
import app.basket3.Restaurant2

sealed interface BasketSource {
    data class Value(val basket: Basket, val restaurant: Restaurant2) : BasketSource

    data object Empty : BasketSource
}
