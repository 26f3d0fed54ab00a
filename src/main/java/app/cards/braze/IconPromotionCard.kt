/*
 * Promotion card that adds an icon read from the card extras.
 */
package app.cards.braze

import com.braze.models.cards.Card

open class IconPromotionCard(card: Card) : PromotionCard(card) {
    open val icon = card.extras["icon_1"]
}
