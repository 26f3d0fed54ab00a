/*
 * Filters Braze cards and then reshapes them. A card survives only if it passes the validators and
 * has a type in supportedTypes. The survivors are converted to CustomCard, run through the
 * processors and converted back to Card.
 */
package ui.contentcards

import app.cards.braze.CustomCard
import app.cards.braze.filterByTypes
import app.cards.braze.filterByValidators
import app.cards.braze.processCustomCards
import app.cards.braze.toCards
import app.cards.braze.toCustomCards
import cardprocessing.CardProcessor
import card.deeplink.CardHandler
import com.braze.models.cards.Card
import com.renvalio.offers.ui.contentcards.ContentCardType

class CardFilter(
    private val validators: Map<ContentCardType, CardHandler>,
    private val processors: Set<CardProcessor>
) {
    fun filterCards(allCards: List<Card>, supportedTypes: Set<ContentCardType>): List<Card> {
        val filteredCards: List<Card> = allCards.filterByValidators(validators).filterByTypes(supportedTypes)
        val customCards: List<CustomCard> = filteredCards.toCustomCards()
        val readyCustomCards: List<CustomCard> = customCards.processCustomCards(processors)
        return readyCustomCards.toCards()
    }

}
