/*
 * Passes a card only while the first-time-customer feature is on and the card converts to a
 * RestaurantOfferCard with a non-blank footer and subtitle.
 */
package card.deeplink

import app.cards.braze.RestaurantOfferCard
import app.cards.braze.toCustomCard
import app.feature2.FirstTimeCustomerCardFeature
import com.braze.models.cards.Card
import javax.inject.Inject

class FirstTimeCustomerCardHandler @Inject constructor(
    private val firstTimeCustomerFeature: FirstTimeCustomerCardFeature
) : CardHandler() {
    override fun matches(card: Card): Boolean =
        firstTimeCustomerFeature.isEnabled() &&
                card.toCustomCard()?.let { customCard ->
                    customCard is RestaurantOfferCard && !customCard.footer.isNullOrBlank() && !customCard.subtitle.isNullOrBlank()
                } ?: false
}
