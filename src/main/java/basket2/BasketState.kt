/*
 * Models basket state as either no basket or a present Basket.
 */
package basket2

import app.basket3.Basket

sealed class BasketState {

    object Empty : BasketState()

    data class Value(val basket: Basket) : BasketState()
}
