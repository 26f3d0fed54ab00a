package menu.domain

import app.basket4.BasketStore

class ClearBasketCacheUseCase(private val basketCache: BasketStore) {

    operator fun invoke() {
        // Clears only the local basket store; no repository call is made.
        basketCache.clearBasket()
    }
}
