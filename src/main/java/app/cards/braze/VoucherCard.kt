/*
 * Icon promotion card that reads its voucher code and dialog text from Braze extras and shows the
 * code after the button label.
 */
package app.cards.braze

import com.braze.models.cards.Card

open class VoucherCard(card: Card) : IconPromotionCard(card) {

    val voucherCode: String? = card.extras["voucher_code"]
    val voucherDialogText: String? = card.extras["voucher_dialog_text"]

    override val actionText: String = "$button: $voucherCode"

    override val isDismissed: Boolean = true
}
