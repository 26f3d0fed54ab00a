/*
 * Binds a voucher card on top of the icon card layout, adding a voucher code line and a separator.
 * bindIconCard fills the shared icon and text views first, then the voucher fields are set.
 */
package content.cards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.Picasso
import app.offers.resources.ViewIds
import app.geocoding.RecentSearch
import app.cards.braze.VoucherCard
import app.spans.setGoneIf

internal class VoucherCardViewHolder(
    picasso: Picasso,
    getRecentSearchUseCase: () -> RecentSearch,
    roundIconCorners: Boolean,
    parent: ViewGroup,
    view: View,
) : ImageTextIconCardViewHolder(
    picasso,
    roundIconCorners,
    getRecentSearchUseCase,
    parent,
    view,
) {
    private val separatorView = view.findViewById<View>(ViewIds.separator_1)
    private val voucherCodeView = view.findViewById<TextView>(ViewIds.voucher_code)

    fun bindVoucherCard(card: VoucherCard) {
        super.bindIconCard(card)

        // Update views with data from card - do any cosmetic enhancements here.
        voucherCodeView.setTextOrHide(card.voucherCode)

        // Hidden only when both the button and the voucher code are null or blank; content in
        // either one keeps the separator visible.
        separatorView.setGoneIf(
            card.button.isNullOrBlank() && card.voucherCode.isNullOrBlank(),
        )
    }
}
