/*
 * Empties the cached basket held in the injected BasketStore by calling its clearBasket.
 */
package menu.domain

import javax.inject.Inject

import app.basket4.BasketStore

class ClearBasketCacheUseCase @Inject constructor(private val basketCache: BasketStore) {

    operator fun invoke() {
        basketCache.clearBasket()
    }
}
