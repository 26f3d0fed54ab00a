/*
 * Reduces a basket state to Offline when the state is Offline and to Error for every other state.
 */
package app.menu.event

import app.basket4.BasketState

fun mapBasketError(basketError: BasketState): BasketErrorResult {
    return when (basketError) {
        BasketState.Offline -> BasketErrorResult.Offline
        else -> BasketErrorResult.Error
    }
}
