/*
 * Exposes one suspend call that takes a participant id, invokes BasketRepository.deleteParticipant
 * with it and hands the repository result back unchanged.
 */
package menu.domain

import javax.inject.Inject

import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.result.Result as Result2

class ParticipantBasketLoader @Inject constructor(private val basketRepository: BasketRepository) {
    suspend fun loadParticipantBasket(
        participantId: String
    ): Result2<BasketState, Basket> {
        val result = basketRepository.deleteParticipant(participantId)
        return result
    }
}
