package app.orders.mapper2

import model.Participant
import com.renvalio.ordersapi.data.remote.model.ParticipantResponse

internal class ParticipantMapper {
    /**
     * Constructor arguments are positional, so the order must match Participant.
     */
    fun map(input: ParticipantResponse): Participant {
        return Participant(
            input.name,
            input.id
        )
    }
}
