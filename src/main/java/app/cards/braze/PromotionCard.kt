/*
 * Promotion card that reads an image, a button and two extra text lines from extras, and uses the
 * button as its action text.
 */
package app.cards.braze

import com.braze.models.cards.Card

open class PromotionCard(card: Card) : CustomCard(card) {
    open val image = card.extras["image_1"]
    val button = card.extras["button_1"]
    val line5 = card.extras["line_5"]
    val line6 = card.extras["line_6"]

    override val actionText: String? = button
}
