/*
 * Passes any card that toCustomCard converts; a null conversion fails the card and reports it as
 * unsupported.
 */
package card.deeplink

import app.braze.CardErrorReporter
import app.cards.braze.toCustomCard
import com.braze.models.cards.Card
import javax.inject.Inject

class OffersCardHandler @Inject constructor(
    private val offersLogger: CardErrorReporter,
) : CardHandler() {

    override fun matches(card: Card): Boolean =
        card.toCustomCard()?.let { true } ?: false.also { offersLogger.reportUnsupportedCardType(card) }
}
