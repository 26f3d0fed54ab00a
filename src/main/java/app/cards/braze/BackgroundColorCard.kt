/*
 * Braze custom card whose background color comes from the "background_color" extra.
 */
package app.cards.braze

import com.braze.models.cards.Card

class BackgroundColorCard(card: Card) : CustomCard(card) {
    val text: String? = cardImageUrl(card)
    val backgroundColor: String? = card.extras["background_color"]
}
