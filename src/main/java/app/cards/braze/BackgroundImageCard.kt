/*
 * Voucher card whose icon is the news image URL and whose image comes from extras.
 */
package app.cards.braze

import com.braze.models.cards.Card

class BackgroundImageCard(card: Card) : VoucherCard(card) {
    override val icon = cardImageUrl(card)
    override val image = card.extras["background_image_1"]
}
