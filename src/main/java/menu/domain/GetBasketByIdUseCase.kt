/*
 * Gets a basket by id by joining that group basket through the repository, returning the basket or
 * the failing BasketState.
 */
package menu.domain

import javax.inject.Inject

import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket3.Basket
import app.result.Result as Result2

class GetBasketByIdUseCase @Inject constructor(private val basketRepository: BasketRepository) {
    suspend operator fun invoke(basketId: String): Result2<BasketState, Basket> =
        basketRepository.joinGroupBasket(basketId)
}
