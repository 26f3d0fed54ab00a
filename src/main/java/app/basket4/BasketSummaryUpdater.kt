/*
 * Narrows a group basket's summary to the lines of one participant, keeping the full summary
 * alongside. updateBasketSummary stores the original summary as groupBasketSummary and replaces
 * basketSummary with that participant's products and deals. The participant is picked by
 * findParticipantIndex from the role that resolveRole gives. Each line takes its quantity and
 * price from the participant, and the subtotal and total are recomputed from those lines.
 */
package app.basket4

import app.basket3.Basket
import app.basket3.BasketSummary
import app.basket3.BasketTotals
import app.basket3.GroupSummary
import app.basket3.ParticipantRole
import app.basket3.resolveRole
import javax.inject.Inject

class BasketSummaryUpdater @Inject constructor() {

    /**
     * groupSummary is force-unwrapped, so a basket without one throws a NullPointerException here.
     */
    fun updateBasketSummary(basket: Basket, conversationId: String): Basket =
        basket.copy(
            basketSummary = basket.basketSummary.updateForParticipant(basket.groupSummary!!),
            conversationId = conversationId,
            groupBasketSummary = basket.basketSummary
        )

    private fun BasketSummary.updateForParticipant(groupSummary: GroupSummary): BasketSummary {
        if (groupSummary.participants.isEmpty()) {
            return this
        }

        // This is -1 when no participant has the role being looked for. Then there is no one to
        // narrow to, and the summary comes back unchanged.
        val initiatorIndex = findParticipantIndex(groupSummary)
        if (initiatorIndex == -1) {
            return this
        }

        // A participant line is matched to the summary line whose first basketProductId equals its
        // own, and lines with no match are dropped. For example, a participant line "p1" with
        // quantity 2 and price 5 replaces those two values on a summary line with ids ["p1",
        // "p3"].
        val initiatorProducts = groupSummary.participants[initiatorIndex].products.mapNotNull {
            products.find { product ->
                (it.basketProductId == product.basketProductIds.first())
            }?.copy(
                quantity = it.quantity,
                totalPrice = it.totalPrice
            )
        }

        val initiatorDeals = groupSummary.participants[initiatorIndex].deals.mapNotNull {
            deals.find { deal ->
                (it.basketProductId == deal.basketProductIds.first())
            }?.copy(
                quantity = it.quantity,
                totalPrice = it.totalPrice
            )
        }

        // For example, products totalling 5 and deals totalling 3 give a subtotal and total of 8,
        // while totalWithDeliveryBenefit stays as it was in the full summary.
        val productsTotal = initiatorProducts.map { it.totalPrice }.sum()
        val dealsTotal = initiatorDeals.map { it.totalPrice }.sum()

        return copy(
            _deals = initiatorDeals,
            _products = initiatorProducts.toMutableList(),
            basketTotals = BasketTotals(
                subTotal = productsTotal + dealsTotal,
                total = productsTotal + dealsTotal,
                totalWithDeliveryBenefit = basketTotals.totalWithDeliveryBenefit
            )
        )
    }

    private fun findInitiatorIndex(groupSummary: GroupSummary): Int {
        groupSummary.participants.forEachIndexed { index, participant ->
            if (participant.role == ParticipantRole.INITIATOR)
                return index
        }
        return -1
    }

    private fun findParticipantIndex(groupSummary: GroupSummary): Int {
        return if (groupSummary.resolveRole() != ParticipantRole.INITIATOR) {
            groupSummary.participants.indexOfFirst { it.role == ParticipantRole.PARTICIPANT }
        } else {
            findInitiatorIndex(groupSummary)
        }
    }
}
