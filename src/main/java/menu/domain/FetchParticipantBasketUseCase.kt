package menu.domain

import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket3.ParticipantRole
import app.result.Result as Result2
import app.result.asSuccess
import app.result.flatMap

class FetchParticipantBasketUseCase(private val basketRepository: BasketRepository) {
    suspend operator fun invoke(participantRole: ParticipantRole): Result2<BasketState, Unit> {
        // An initiator deletes the basket; a participant fetches its own, each returning the
        // repository result.
        return when (participantRole) {
            ParticipantRole.INITIATOR -> basketRepository.deleteBasket().flatMap { Unit.asSuccess() }
            ParticipantRole.PARTICIPANT -> basketRepository.fetchParticipantBasket()
        }
    }
}
