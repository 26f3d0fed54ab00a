/*
 * Copies a participant's id and name from the response into the checkout Participant model without
 * defaults or checks.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Participant
import com.renvalio.ordersapi.data.remote.model.ParticipantResponse

class ParticipantMapper @Inject constructor() {
    fun map(input: ParticipantResponse): Participant {
        return Participant(
            id = input.id,
            name = input.name
        )
    }
}
