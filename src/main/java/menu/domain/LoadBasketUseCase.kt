/*
 * Delegates to completeParticipantOrderInGroupBasket on the repository and returns its basket or
 * BasketState result without changes.
 */
package menu.domain

import javax.inject.Inject

import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket3.Basket
import app.result.Result as Result2

class LoadBasketUseCase @Inject constructor(private val basketRepository: BasketRepository) {
    suspend operator fun invoke(): Result2<BasketState, Basket> {
        return basketRepository.completeParticipantOrderInGroupBasket()
    }
}
