/*
 * Turns a basket's group summary into one receipt section per participant, each listing the UI
 * models of that participant's items built by the injected item factory.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.BasketInfo
import app.order.ui.ReceiptUiModel.ParticipantItemUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class BasketSectionsUiModelFactory @Inject constructor(
    private val menuItemUiModelFactory: OrderItemsUiModelFactory,
) {
    fun createSections(basketInfo: BasketInfo): ImmutableList<ParticipantItemUiModel> {
        // A basket without a group summary yields an empty list rather than null.
        val participants = basketInfo.groupSummary?.participants ?: return persistentListOf()
        // The participant at index 0 is flagged as initiator, so the summary's participant order
        // matters.
        return participants.mapIndexed { index, participant ->
            val participantItems = basketInfo.summary.items.filter { it.participantId == participant.id }
            ParticipantItemUiModel(
                participantName = participant.name,
                isInitiator = index == 0,
                items = participantItems.map { menuItemUiModelFactory.createUiModel(it) }.toImmutableList(),
            )
        }.toImmutableList()
    }
}
