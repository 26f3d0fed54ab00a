/*
 * Maps a group order summary: the group name is copied and each participant is mapped in order
 * through ParticipantMapper, one entry per participant.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.GroupSummary
import com.renvalio.ordersapi.data.remote.model.GroupSummaryResponse

class GroupSummaryMapper @Inject constructor(
    private val participantMapper: ParticipantMapper,
) {
    fun mapGroupSummary(input: GroupSummaryResponse): GroupSummary =
        GroupSummary(
            groupName = input.groupName,
            participants = input.participants.map {
                participantMapper.map(it)
            }
        )

}
