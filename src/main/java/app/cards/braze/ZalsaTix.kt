/*
 * Card for post-order content that exposes headline, icon, image, title, description and button,
 * with the button text also used as action text.
 */
package app.cards.braze

import com.braze.models.cards.Card

class ZalsaTix(card: Card) : CustomCard(card) {

    val headline = card.extras["headline"]
    val cardImageUrl = cardImageUrl(card)
    val icon = card.extras["icon_1"]
    val cardTitle = cardTitle(card)
    val description = cardDescription(card)
    val button = card.extras["button_1"]
    override val actionText: String? = button
}
